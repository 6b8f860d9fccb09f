/*
 * Abstract base for the archive descriptors of an issue: the archive's creation date, checksum,
 * URL and content length, the last kept as a String. ArticleArchiveInfo, ArticleAssetArchiveInfo
 * and MediaArchiveInfo extend it without adding fields, so only the subtype tells them apart.
 */
package de.minetor.hd.backend.model.issue;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public abstract class ArchiveInfo {

    @SerializedName("createdDate")
    public final Date   createdDate;

    @SerializedName("checksum")
    public final String checksum;

    @SerializedName("url")
    public final String url;

    @SerializedName("contentLength")
    public final String contentLength;

    public ArchiveInfo(final Date createdDate, final String checksum, final String contentLength, final String url) {
        this.createdDate = createdDate;
        this.checksum = checksum;
        this.contentLength = contentLength;
        this.url = url;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
