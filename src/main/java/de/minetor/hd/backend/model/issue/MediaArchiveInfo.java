/*
 * Descriptor of a section's media archive, looked up in Section's media map by a resolution key;
 * it adds nothing to ArchiveInfo.
 */
package de.minetor.hd.backend.model.issue;

import java.util.Date;

public final class MediaArchiveInfo extends ArchiveInfo {
    public MediaArchiveInfo(final Date createdDate, final String checksum, final String contentLength, final String url) {
        super(createdDate, checksum, contentLength, url);
    }
}
