/*
 * Plain holder for a media id and a type string, read through getters; nothing here assigns the
 * fields.
 */
package de.minetor.hd.webview.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

/**
 * Media Object from JS documentation
 */
public final class WebViewCallbackMediaObject {
    /**
     * The image, video and gallery template classes reuse these values as TYPE_NAME, so their type
     * field carries these strings.
     */
    public static final String TYPE_IMAGE = "IMAGE";
    public static final String TYPE_VIDEO = "VIDEO";
    public static final String TYPE_GALLERY = "GALLERY";

    private String mediaId;
    private String type;

    public String getMediaId() {
        return mediaId;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
