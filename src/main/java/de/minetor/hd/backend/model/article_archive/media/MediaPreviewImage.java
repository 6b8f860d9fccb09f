package de.minetor.hd.backend.model.article_archive.media;

import a4.a_2;

import java.util.List;

public final class MediaPreviewImage extends MediaImage {

    @a_2("headline")
    public final String headline;

    public MediaPreviewImage(final String id, final String escenicId, final String caption, final String copyright, final List<ImageResolution> images, final String headline) {
        super(id, escenicId, caption, copyright, images);
        this.headline = headline;
    }

}
