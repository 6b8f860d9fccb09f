/*
 * Gson-mapped description of a template archive: its creation date, checksum, URL, content length
 * and version, plus a private base path. The base path is only handed out with a suffix inserted
 * before its extension. getTemplateBasePath inserts "-responsive" and getLegacyTemplateBasePath
 * inserts "-android"; apart from the suffix the two methods work the same way.
 */
package de.minetor.hd.backend.model.common;

import org.apache.commons.io.FilenameUtils;

import org.apache.commons.lang3.StringUtils;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import java.util.Date;

public final class TemplateArchiveInfo {
    public static final String BASE_NAME_ANDROID_LEGACY_SUFFIX = "-android";
    public static final String BASE_NAME_ANDROID_SUFFIX        = "-responsive";
    private static final       char             DOT                           = '.';

    @SerializedName("createdDate")
    public final       Date                       createdDate;

    @SerializedName("checksum")
    public final       String                     checksum;

    @SerializedName("url")
    public final       String                     templateArchiveUrl;

    /**
     * Kept as a String, so callers must parse it before using it as a number.
     */
    @SerializedName("contentLength")
    public final       String                     contentLength;

    @SerializedName("version")
    public final       String                     version;

    @SerializedName("templateBasePath")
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
        // getExtension returns the text after the last dot, for example "zip" for "tpl/base.zip",
        // which gives ".zip". The replace then yields "tpl/base-android.zip". A null path stays
        // null.
        final String extension = DOT + FilenameUtils.getExtension(templateBasePath);
        return StringUtils.replace(templateBasePath, extension, BASE_NAME_ANDROID_LEGACY_SUFFIX + extension, -1);
    }

    public String getTemplateBasePath() {
        final String extension = DOT + FilenameUtils.getExtension(templateBasePath);
        // Same steps with the other suffix, so "tpl/base.zip" becomes "tpl/base-responsive.zip".
        // The limit -1 replaces every occurrence of the extension, not only the last one.
        return StringUtils.replace(templateBasePath, extension, BASE_NAME_ANDROID_SUFFIX + extension, -1);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
