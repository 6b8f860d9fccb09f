/*
 * Image media with an added headline, used as the previewImage of MediaVideo. It inherits the
 * "IMAGE" type and the resolutions handling from MediaImage.
 */
package de.minetor.hd.backend.model.article_archive.media;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class MediaPreviewImage extends MediaImage {

    @SerializedName("headline")
    public final String headline;

    public MediaPreviewImage(final String id, final String escenicId, final String caption, final String copyright, final List<ImageResolution> images, final String headline) {
        super(id, escenicId, caption, copyright, images);
        this.headline = headline;
    }

}
