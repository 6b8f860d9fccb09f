/*
 * Size variant of a video, adding a mimeType string and a length to the width, height and url it
 * inherits. The length is a long, so values beyond the int range are kept.
 */
package de.minetor.hd.backend.model.article_archive.media;

import com.google.gson.annotations.SerializedName;

public final class VideoResolution extends Resolution {

    @SerializedName("mimeType")
    public final  String    mimeType;

    @SerializedName("length")
    public final  long      length;

    public VideoResolution(final int width, final int height, final String url, final String mimeType, final long length) {
        super(width, height, url);
        this.mimeType = mimeType;
        this.length = length;
    }
}
