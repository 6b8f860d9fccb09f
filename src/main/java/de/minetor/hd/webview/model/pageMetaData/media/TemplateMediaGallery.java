package de.minetor.hd.webview.model.pageMetaData.media;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.webview.model.WebViewCallbackMediaObject;
import de.minetor.hd.webview.model.pageMetaData.TemplateMedia;

import java.util.List;

public final class TemplateMediaGallery extends TemplateMedia {

    public static final String TYPE_NAME = WebViewCallbackMediaObject.TYPE_GALLERY;

    @SerializedName("caption")
    public final String caption;
    @SerializedName("copyright")
    public final String copyright;
    @SerializedName("images")
    public final List<TemplateMediaImage> images;
    @SerializedName("title")
    public final String title;

    public TemplateMediaGallery(MediaGallery mediaGallery) {
        super(mediaGallery, TemplateMediaGallery.TYPE_NAME);
        this.caption = mediaGallery.caption;
        this.copyright = mediaGallery.copyright;
        // convert returns an empty list for a null image list, so images is never null here.
        this.images = TemplateMediaImage.convert(mediaGallery.images);
        this.title = mediaGallery.title;
    }
}
