package de.minetor.hd.webview.model.pageMetaData.media;

import text.AlignmentNames;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.webview.model.WebViewCallbackMediaObject;
import de.minetor.hd.webview.model.pageMetaData.TemplateMedia;

import java.util.ArrayList;
import java.util.List;

public final class TemplateMediaImage extends TemplateMedia {

    public static final String TYPE_NAME = WebViewCallbackMediaObject.TYPE_IMAGE;

    @SerializedName("caption")
    public final String caption;
    @SerializedName("copyright")
    public final String copyright;
    @SerializedName("imageRequestUrl")
    public final String imageRequestUrl;

    public TemplateMediaImage(MediaImage mediaImage) {
        super(mediaImage, TemplateMediaImage.TYPE_NAME);
        this.caption = mediaImage.caption;
        this.copyright = mediaImage.copyright;
        // The URL comes from AlignmentNames.concat applied to a fixed prefix, the media id and a
        // suffix containing $width and $crop tokens.
        this.imageRequestUrl = AlignmentNames.concat("https://appassets.androidplatform.net/media/image?id=", mediaImage.id,
                "&width=$width&crop=$crop");
    }

    public static List<TemplateMediaImage> convert(List<MediaImage> images) {
        final List<TemplateMediaImage> resultList = new ArrayList<>();
        // A null list yields an empty result instead of throwing; element order is kept.
        if (images != null) {
            for (MediaImage image : images) {
                resultList.add(new TemplateMediaImage(image));
            }
        }
        return resultList;
    }
}
