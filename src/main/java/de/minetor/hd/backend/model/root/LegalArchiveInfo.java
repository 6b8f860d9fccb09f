/*
 * Gives ArchiveInfo a distinct type in this package, passing all four constructor arguments to it
 * unchanged.
 */
package de.minetor.hd.backend.model.root;

import de.minetor.hd.backend.model.issue.ArchiveInfo;

import java.util.Date;

public final class LegalArchiveInfo extends ArchiveInfo {

    public LegalArchiveInfo(Date createdDate, String checksum, String contentLength, String url) {
        super(createdDate, checksum, contentLength, url);
    }

}
