package de.minetor.hd.webview.model.pageMetaData;

import reflection.ReflectionStrings;

import json.JsonField;

import de.minetor.hd.backend.model.article_archive.Media;

/**
 * Common base for template media: the source media id plus a fixed type string chosen by each
 * subclass.
 */
public abstract class TemplateMedia {

    @JsonField("mediaId")
    public final String id;
    @JsonField("type")
    public final String type;

    /**
     * typeImage is the subclass's TYPE_NAME, not always the image type.
     */
    public TemplateMedia(Media media, String typeImage) {
        this.id = media.id;
        this.type = typeImage;
    }

    @Override
    public String toString() {
        return ReflectionStrings.reflectionToString(this);
    }
}
