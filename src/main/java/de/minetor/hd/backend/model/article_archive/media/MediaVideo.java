/*
 * Video media tagged "VIDEO" by its constructor. It holds headline, title and provider strings, a
 * MediaPreviewImage and a list of VideoResolution variants, which the constructor passes through
 * AppUtils.nullToEmpty.
 */
package de.minetor.hd.backend.model.article_archive.media;

import util.AppUtils;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Media;

import java.util.List;

public final class MediaVideo extends Media {

    public final static String TYPE_NAME = "VIDEO";

    @SerializedName("headline")
    public final  String					headline;

    /**
     * Declared as MediaPreviewImage, so Gson maps this JSON member with that subclass's fields,
     * including its headline.
     */
    @SerializedName("previewImage")
    public final  MediaPreviewImage			previewImage;

    @SerializedName("provider")
    public final  String					provider;

    @SerializedName("resolutions")
    public final  List<VideoResolution>		resolutions;

    @SerializedName("title")
    public final  String					title;

    public MediaVideo(final String id, final String escenicId, final String caption, final String copyright, final String headline, final MediaPreviewImage previewImage, final String provider, final List<VideoResolution> resolutions, final String title) {
        super(id, escenicId, TYPE_NAME, caption, copyright);
        this.headline = headline;
        this.previewImage = previewImage;
        this.provider = provider;
        this.resolutions = AppUtils.nullToEmpty(resolutions);
        this.title = title;
    }
}
