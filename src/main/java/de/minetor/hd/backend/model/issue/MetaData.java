/*
 * Gson-mapped header of an issue. It holds the id, title and URL, the publication and
 * last-modified dates, and the ArticleAssetArchiveInfo for the issue's article assets. Issue keeps
 * one instance, and every field is final once set.
 */
package de.minetor.hd.backend.model.issue;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class MetaData {

    @SerializedName("issueId")
    public final String                 issueId;

    @SerializedName("title")
    public final String                 title;

    @SerializedName("url")
    public final String                 url;

    @SerializedName("publicationDate")
    public final Date                   publicationDate;

    @SerializedName("lastModifiedDate")
    public final Date                   lastModifiedDate;

    @SerializedName("articleAssetArchive")
    public final ArticleAssetArchiveInfo    articleAssetArchive;

    /**
     * The parameter order differs from the field order: dates come first and the asset archive
     * last. Title, issueId and url are all Strings, so swapping them still compiles; callers must
     * match the order by position.
     */
    public MetaData(final Date publicationDate, final Date lastModifiedDate, final String title, final String issueId, final String url, final ArticleAssetArchiveInfo articleAssetArchive) {
        this.publicationDate = publicationDate;
        this.lastModifiedDate = lastModifiedDate;
        this.title = title;
        this.issueId = issueId;
        this.url = url;
        this.articleAssetArchive = articleAssetArchive;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
