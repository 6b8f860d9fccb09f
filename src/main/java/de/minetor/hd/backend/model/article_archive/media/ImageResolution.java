package de.minetor.hd.backend.model.article_archive.media;

import a4.a_2;

public final class ImageResolution extends Resolution {

    @a_2("crop")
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
