package de.minetor.hd.webview.model.pageMetaData.media;

import com.google.gson.annotations.SerializedName;

/**
 * The size of one media rendition, as handed to the web page.
 */
public abstract class TemplateResolution {

    /**
     * SerializedName fixes the JSON keys, so renaming the fields does not change what the page
     * receives.
     */
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;

    public TemplateResolution(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
