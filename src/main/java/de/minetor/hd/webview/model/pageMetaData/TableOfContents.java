/*
 * Summary of one section for the issue's table of contents, copied from a Section when the entry
 * is made; TemplateIssue creates one per section.
 */
package de.minetor.hd.webview.model.pageMetaData;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.issue.Section;

final class TableOfContents {

    @SerializedName("sectionId")
    private final String sectionId;
    @SerializedName("sectionTitle")
    private final String sectionTitle;
    @SerializedName("tableOfContents")
    private final boolean tableOfContents;
    @SerializedName("sectionPageCount")
    private final int sectionPageCount;

    public TableOfContents(Section section) {
        this.sectionId = section.id;
        this.sectionTitle = section.title;
        this.tableOfContents = section.tableOfContents;
        // Counts the section's pages at construction time; later changes to the section do not
        // update this value.
        this.sectionPageCount = section.getSectionPages().size();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
