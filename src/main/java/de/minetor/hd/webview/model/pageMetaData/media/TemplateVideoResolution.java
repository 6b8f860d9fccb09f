/*
 * Template form of one video resolution: width and height go to the TemplateResolution base, and
 * mime type, URL and length are stored here. The static convert maps a backend list to template
 * objects.
 */
package de.minetor.hd.webview.model.pageMetaData.media;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.media.VideoResolution;

import java.util.ArrayList;
import java.util.List;

public final class TemplateVideoResolution extends TemplateResolution {

    @SerializedName("mimeType")
    public final String mimeType;
    @SerializedName("url")
    public final String url;
    /**
     * Unlike the other fields, length is not final and can be reassigned after construction.
     */
    @SerializedName("length")
    public long length;

    public TemplateVideoResolution(VideoResolution videoResolution) {
        this(videoResolution.width, videoResolution.height, videoResolution.mimeType, videoResolution.url, videoResolution.length);
    }

    public static List<TemplateVideoResolution> convert(List<VideoResolution> videoResolutions) {
        final List<TemplateVideoResolution> resultList = new ArrayList<>();
        // A null input gives an empty list; otherwise there is one entry per resolution, in the
        // same order.
        if (videoResolutions != null) {
            for (VideoResolution resolution : videoResolutions) {
                resultList.add(new TemplateVideoResolution(resolution));
            }
        }
        return resultList;
    }

    public TemplateVideoResolution(int width, int height, String mimeType, String url, long length) {
        super(width, height);
        this.mimeType = mimeType;
        this.url = url;
        this.length = length;
    }
}
