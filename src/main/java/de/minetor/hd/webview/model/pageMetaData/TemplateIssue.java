/*
 * Issue-level data for page templates. The publication and last-modified dates are turned into
 * strings with the DateFormats formatters, and the title is copied. One TableOfContents entry is
 * built for each section of the group.
 */
package de.minetor.hd.webview.model.pageMetaData;

import org.apache.commons.lang3.builder.ToStringBuilder;

import formatting.DateFormats;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;

import java.util.ArrayList;
import java.util.List;

public final class TemplateIssue {

    @SerializedName("publicationDate")
    private final String publicationDate;
    @SerializedName("lastModifiedDate")
    private final String lastModifiedDate;
    @SerializedName("title")
    private final String title;
    @SerializedName("tableOfContents")
    private final List<TableOfContents> tableOfContents;

    public TemplateIssue(IssueInfo info, SectionGroup group) {
        // Dates are stored as strings, so the JSON carries the formatted text rather than a
        // serialized date.
        this.publicationDate = DateFormats.publicationDateFormat.format(info.publicationDate);
        this.lastModifiedDate = DateFormats.lastModifiedDateFormat.format(info.lastModifiedDate);
        this.title = info.title;

        final List<Section> sections = group.getSections();
        // Entries follow the order of getSections, one per section; a group with no sections gives
        // an empty list.
        this.tableOfContents = new ArrayList<>(sections.size());
        for (Section s : sections) {
            this.tableOfContents.add(new TableOfContents(s));
        }
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
