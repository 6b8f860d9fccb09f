/*
 * Gson-mapped author of an Article, holding a name, a position and an optional MediaImage
 * portrait, all fixed at construction or set by JSON mapping.
 */
package de.minetor.hd.backend.model.article_archive;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.media.MediaImage;

/**
 * Author associated with an {@link Article}
 */
public final class Author {

    @SerializedName("name")
    public final  String        name;

    @SerializedName("position")
    public final  String        position;

    @SerializedName("image")
    public final  MediaImage    image;

    public Author(final String name, final String position, final MediaImage image) {
        this.name = name;
        this.position = position;
        this.image = image;
    }
}
