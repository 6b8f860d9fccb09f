package de.minetor.hd.backend.model.article_archive.media;

import util.AppUtils;

import a4.a_2;

import de.minetor.hd.backend.model.article_archive.Media;

import java.util.List;

public final class MediaVideo extends Media {

    public final static String TYPE_NAME = "VIDEO";

    @a_2("headline")
    public final  String					headline;

    @a_2("previewImage")
    public final  MediaPreviewImage			previewImage;

    @a_2("provider")
    public final  String					provider;

    @a_2("resolutions")
    public final  List<VideoResolution>		resolutions;

    @a_2("title")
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
