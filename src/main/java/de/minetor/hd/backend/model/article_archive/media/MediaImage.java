/*
 * Image media tagged "IMAGE" by its constructor, carrying a list of ImageResolution variants. The
 * constructor passes that list through AppUtils.nullToEmpty before storing it.
 */
package de.minetor.hd.backend.model.article_archive.media;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Media;

import java.util.List;

public class MediaImage extends Media {

    public static final String TYPE_NAME = "IMAGE";

    @SerializedName("resolutions")
    public final List<ImageResolution>  resolutions;

    public MediaImage(final String id, final String escenicId, final String caption, final String copyright, final List<ImageResolution> resolutions) {
        super(id, escenicId, TYPE_NAME, caption, copyright);
        this.resolutions = AppUtils.nullToEmpty(resolutions);
    }
}
