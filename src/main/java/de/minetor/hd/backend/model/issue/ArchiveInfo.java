package de.minetor.hd.backend.model.issue;

import builder.ReflectionToString;

import a4.a_2;

import java.util.Date;

public abstract class ArchiveInfo {

    @a_2("createdDate")
    public final Date   createdDate;

    @a_2("checksum")
    public final String checksum;

    @a_2("url")
    public final String url;

    @a_2("contentLength")
    public final String contentLength;

    public ArchiveInfo(final Date createdDate, final String checksum, final String contentLength, final String url) {
        this.createdDate = createdDate;
        this.checksum = checksum;
        this.contentLength = contentLength;
        this.url = url;
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
