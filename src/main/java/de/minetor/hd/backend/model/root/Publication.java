/*
 * Maps one publication from JSON: id, name, advertisement URL, its basic template archive and its
 * issues. The issue list is exposed only through getIssueInfoList, which never returns null and
 * gives a read-only view.
 */
package de.minetor.hd.backend.model.root;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.common.TemplateArchiveInfo;

import java.util.Collections;
import java.util.List;

public final class Publication {

    @SerializedName("publicationId")
    public final String id;

    @SerializedName("publicationName")
    public final String name;

    @SerializedName("advertisementUrl")
    public final String advertisementUrl;

    /**
     * Read directly from a top-level "basicTemplates" key, whereas IssueInfo looks the same name
     * up inside its "templateArchives" map.
     */
    @SerializedName("basicTemplates")
    public final TemplateArchiveInfo templateArchiveInfo;

    /**
     * Empty when built through the constructor; filled from the "issues" array when deserialized.
     */
    @SerializedName("issues")
    private final List<IssueInfo> issueInfoList = Collections.emptyList();

    public Publication(final String id, final String name, final String advertisementUrl,
                       final TemplateArchiveInfo templateArchiveInfo) {
        this.id = id;
        this.name = name;
        this.advertisementUrl = advertisementUrl;
        this.templateArchiveInfo = templateArchiveInfo;
    }

    public List<IssueInfo> getIssueInfoList() {
        // The null branch covers an object whose list was never set. Otherwise the view blocks
        // callers from adding or removing issues.
        return this.issueInfoList == null ? Collections.<IssueInfo>emptyList()
                : Collections.unmodifiableList(this.issueInfoList);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
