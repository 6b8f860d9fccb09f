/*
 * Abstract base for template media, holding the media id and a type tag that each subclass passes
 * as its TYPE_NAME.
 */
package de.minetor.hd.webview.model.pageMetaData;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.article_archive.Media;

public abstract class TemplateMedia {

    @SerializedName("mediaId")
    public final String id;
    @SerializedName("type")
    public final String type;

    /**
     * typeImage is used for every media kind, not only images.
     */
    public TemplateMedia(Media media, String typeImage) {
        this.id = media.id;
        this.type = typeImage;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
