/*
 * Describes one PDF file as read from JSON: creation date, checksum, download URL and byte length.
 * It implements Serializable, and its fields are Date, String and long values.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public final class PdfFileInfo implements Serializable {

    @SerializedName("createdDate")
    public final Date createdDate;

    @SerializedName("checksum")
    public final String checksum;

    @SerializedName("url")
    public final String url;

    /**
     * Held as a long here, whereas LegalArchiveInfo passes its content length as a String.
     */
    @SerializedName("contentLength")
    public final long contentLength;

    /**
     * The url comes before contentLength here, which is the reverse of the JSON field order above.
     */
    public PdfFileInfo(final Date createdDate, final String checksum, final String url, final long contentLength) {
        this.createdDate = createdDate;
        this.checksum = checksum;
        this.url = url;
        this.contentLength = contentLength;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
