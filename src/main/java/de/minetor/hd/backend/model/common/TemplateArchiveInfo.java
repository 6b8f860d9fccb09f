package de.minetor.hd.backend.model.common;

import paths.PathUtils;

import text.StringReplacer;

import builder.ReflectionToString;

import a4.a_2;

import java.util.Date;

public final class TemplateArchiveInfo {
    public static final String BASE_NAME_ANDROID_LEGACY_SUFFIX = "-android";
    public static final String BASE_NAME_ANDROID_SUFFIX        = "-responsive";
    private static final       char             DOT                           = '.';

    @a_2("createdDate")
    public final       Date                       createdDate;

    @a_2("checksum")
    public final       String                     checksum;

    @a_2("url")
    public final       String                     templateArchiveUrl;

    @a_2("contentLength")
    public final       String                     contentLength;

    @a_2("version")
    public final       String                     version;

    @a_2("templateBasePath")
    private final      String              templateBasePath;

    public TemplateArchiveInfo(final Date createdDate, final String checksum, final String templateArchiveUrl, final String contentLength, final String version, final String templateBasePath) {
        this.createdDate = createdDate;
        this.checksum = checksum;
        this.templateArchiveUrl = templateArchiveUrl;
        this.contentLength = contentLength;
        this.version = version;
        this.templateBasePath = templateBasePath;
    }

    public String getLegacyTemplateBasePath() {
        final String extension = DOT + PathUtils.getExtension(templateBasePath);
        return StringReplacer.replace(templateBasePath, -1, extension, BASE_NAME_ANDROID_LEGACY_SUFFIX + extension);
    }

    public String getTemplateBasePath() {
        final String extension = DOT + PathUtils.getExtension(templateBasePath);
        return StringReplacer.replace(templateBasePath, -1, extension, BASE_NAME_ANDROID_SUFFIX + extension);
    }

    @Override
    public String toString() {
        return ReflectionToString.build(this);
    }
}
