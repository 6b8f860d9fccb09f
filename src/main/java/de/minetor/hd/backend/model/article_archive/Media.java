package de.minetor.hd.backend.model.article_archive;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

/**
 * Mapping a media which is associated with an {@link Article}.
 */
public abstract class Media {

    @SerializedName("type")
    public final  String          type;

    @SerializedName("caption")
    public final  String          caption;

    @SerializedName("copyright")
    public final  String          copyright;

    @SerializedName("escenicId")
    public final  String          escenicId;

    /**
     * Read from the JSON key "mediaId" but exposed as id; it is a separate value from escenicId.
     */
    @SerializedName("mediaId")
    public final  String          id;

    public Media(final String id, final String escenicId, final String type, final String caption, final String copyright) {
        this.id = id;
        this.escenicId = escenicId;
        this.type = type;
        this.caption = caption;
        this.copyright = copyright;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
