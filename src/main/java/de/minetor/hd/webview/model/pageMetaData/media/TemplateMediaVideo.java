/*
 * Template form of a video. The constructor taking a MediaVideo gathers title, caption, a preview
 * image and the resolutions, then hands them to the general constructor. That constructor takes
 * the id from any Media and sets the video type tag.
 */
package de.minetor.hd.webview.model.pageMetaData.media;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaPreviewImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.webview.model.WebViewCallbackMediaObject;
import de.minetor.hd.webview.model.pageMetaData.TemplateMedia;

import java.util.List;

public final class TemplateMediaVideo extends TemplateMedia {

    public static final String TYPE_NAME = WebViewCallbackMediaObject.TYPE_VIDEO;

    @SerializedName("title")
    public final String title;
    @SerializedName("caption")
    public final String caption;
    @SerializedName("previewImage")
    public final TemplateMediaImage preview;
    @SerializedName("resolutions")
    public final List<TemplateVideoResolution> resolutions;

    public TemplateMediaVideo(MediaVideo mediaVideo) {
        // Both helper calls run before the delegation, so a missing preview gives null and a null
        // resolution list gives an empty list.
        this(mediaVideo,
                mediaVideo.title,
                mediaVideo.caption,
                previewOf(mediaVideo.previewImage),
                TemplateVideoResolution.convert(mediaVideo.resolutions));
    }

    public TemplateMediaVideo(Media mediaBase, String title, String caption, TemplateMediaImage preview, List<TemplateVideoResolution> resolutions) {
        super(mediaBase, TemplateMediaVideo.TYPE_NAME);
        this.title = title;
        this.caption = caption;
        this.preview = preview;
        this.resolutions = resolutions;
    }

    private static TemplateMediaImage previewOf(MediaPreviewImage previewImage) {
        // The preview is wrapped as a TemplateMediaImage, so its own type tag is the image type,
        // not video.
        return previewImage != null ? new TemplateMediaImage(previewImage) : null;
    }
}
