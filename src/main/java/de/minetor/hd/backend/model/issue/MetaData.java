package de.minetor.hd.backend.model.issue;

import builder.ReflectionToString;

import a4.a_2;

import java.util.Date;

public final class MetaData {

    @a_2("issueId")
    public final String                 issueId;

    @a_2("title")
    public final String                 title;

    @a_2("url")
    public final String                 url;

    @a_2("publicationDate")
    public final Date                   publicationDate;

    @a_2("lastModifiedDate")
    public final Date                   lastModifiedDate;

    @a_2("articleAssetArchive")
    public final ArticleAssetArchiveInfo    articleAssetArchive;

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
        return ReflectionToString.build(this);
    }
}
