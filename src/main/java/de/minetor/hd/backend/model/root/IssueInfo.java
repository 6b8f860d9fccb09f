/*
 * Maps one issue from JSON, including the URL its files live under and a map of template archives
 * keyed by name. Only the archive stored under the "basicTemplates" key is exposed, through
 * getBasicTemplateArchiveInfo.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.common.TemplateArchiveInfo;

import java.util.Collections;
import java.util.Date;
import java.util.Map;

public final class IssueInfo {

    /**
     * Map key looked up inside "templateArchives"; unlike in Publication, it is not a top-level
     * JSON field here.
     */
    private static final String KEY_TEMPLATE_BASIC = "basicTemplates";

    @SerializedName("issueId")
    public final String id;

    @SerializedName("publicationDate")
    public final Date publicationDate;

    @SerializedName("lastModifiedDate")
    public final Date lastModifiedDate;

    @SerializedName("title")
    public final String title;

    /**
     * Issue files found under this URL.
     */
    @SerializedName("url")
    public final String url;

    @SerializedName("templateArchives")
    private final Map<String, TemplateArchiveInfo> templates = Collections.emptyMap();

    /**
     * The argument order differs from the field order: id comes fourth, after title.
     */
    public IssueInfo(final Date publicationDate, final Date lastModifiedDate,
                     final String title, final String id, final String url) {
        this.publicationDate = publicationDate;
        this.lastModifiedDate = lastModifiedDate;
        this.title = title;
        this.id = id;
        this.url = url;
    }

    public TemplateArchiveInfo getBasicTemplateArchiveInfo() {
        // Returns null both when the map was never set and when it has no "basicTemplates" entry,
        // so callers must check for null.
        return this.templates == null ? null : this.templates.get(KEY_TEMPLATE_BASIC);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
