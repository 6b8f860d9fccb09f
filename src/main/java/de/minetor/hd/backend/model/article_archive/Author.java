package de.minetor.hd.backend.model.article_archive;

import a4.a_2;

import de.minetor.hd.backend.model.article_archive.media.MediaImage;

/**
 * Author associated with an {@link Article}
 */
public final class Author {

    @a_2("name")
    public final  String        name;

    @a_2("position")
    public final  String        position;

    @a_2("image")
    public final  MediaImage    image;

    public Author(final String name, final String position, final MediaImage image) {
        this.name = name;
        this.position = position;
        this.image = image;
    }
}
