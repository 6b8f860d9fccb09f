/*
 * Size variant of an image, adding a crop string from JSON to the width, height and url it
 * inherits.
 */
package de.minetor.hd.backend.model.article_archive.media;

import com.google.gson.annotations.SerializedName;

public final class ImageResolution extends Resolution {

    @SerializedName("crop")
    public final  String    crop;

    public ImageResolution(final int width, final int height, final String url, final String crop) {
        super(width, height, url);
        this.crop = crop;
    }

    @SuppressWarnings("unused")
    public static enum CropTypes {
        ORIGINAL,
        ;
    }
}
