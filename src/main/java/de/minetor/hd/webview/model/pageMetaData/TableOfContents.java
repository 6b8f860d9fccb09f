package de.minetor.hd.webview.model.pageMetaData;

import reflection.ReflectionStrings;

import json.JsonField;

import de.minetor.hd.backend.model.issue.Section;

/**
 * One table-of-contents entry per section, built by TemplateIssue.
 */
final class TableOfContents {

    @JsonField("sectionId")
    private final String sectionId;
    @JsonField("sectionTitle")
    private final String sectionTitle;
    @JsonField("tableOfContents")
    private final boolean tableOfContents;
    @JsonField("sectionPageCount")
    private final int sectionPageCount;

    public TableOfContents(Section section) {
        this.sectionId = section.id;
        this.sectionTitle = section.title;
        this.tableOfContents = section.tableOfContents;
        // Page count of this section, matching CurrentSectionPage.sectionPageCount for the same
        // section.
        this.sectionPageCount = section.getSectionPages().size();
    }

    @Override
    public String toString() {
        return ReflectionStrings.reflectionToString(this);
    }
}
