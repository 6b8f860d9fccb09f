/*
 * Gallery media with a title, a headline and a list of MediaImage entries, tagged "GALLERY" by its
 * constructor. The constructor passes images through AppUtils.nullToEmpty; an object Gson creates
 * without running this constructor keeps whatever the JSON held.
 */
package de.minetor.hd.backend.model.article_archive.media;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Media;

import java.util.List;

public class MediaGallery extends Media {

    public static final String TYPE_NAME = "GALLERY";

    @SerializedName("title")
    public final String             title;

    @SerializedName("headline")
    public final String             headline;

    @SerializedName("images")
    public final List<MediaImage>   images;

    public MediaGallery(final String id,
                        final String escenicId,
                        final String caption,
                        final String copyright,
                        final String headline,
                        final List<MediaImage> images,
                        final String title) {
        // Passing TYPE_NAME fixes the base type to "GALLERY" for every object built here.
        super(id, escenicId, TYPE_NAME, caption, copyright);
        this.headline = headline;
        this.images = AppUtils.nullToEmpty(images);
        this.title = title;
    }
}
