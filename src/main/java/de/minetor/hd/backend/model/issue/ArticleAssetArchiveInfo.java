/*
 * Descriptor of an issue's article asset archive, referenced by MetaData.articleAssetArchive; it
 * adds nothing to ArchiveInfo.
 */
package de.minetor.hd.backend.model.issue;

import java.util.Date;

public final class ArticleAssetArchiveInfo extends ArchiveInfo {
    public ArticleAssetArchiveInfo(final Date createdDate, final String checksum, final String contentLength, final String url) {
        super(createdDate, checksum, contentLength, url);
    }
}
