package de.minetor.hd.backend.model.article_archive.media;

import a4.a_2;

public final class VideoResolution extends Resolution {

    @a_2("mimeType")
    public final  String    mimeType;

    @a_2("length")
    public final  long      length;

    public VideoResolution(final int width, final int height, final String url, final String mimeType, final long length) {
        super(width, height, url);
        this.mimeType = mimeType;
        this.length = length;
    }
}
