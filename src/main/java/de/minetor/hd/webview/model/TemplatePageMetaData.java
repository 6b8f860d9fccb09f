package de.minetor.hd.webview.model;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.webview.model.pageMetaData.CurrentSectionPage;
import de.minetor.hd.webview.model.pageMetaData.TemplateIssue;

/**
 * Data object to generate data needed to render a page of the e-paper.
 */
@SuppressWarnings({"unused"})
public final class TemplatePageMetaData {

    @SerializedName("currentSectionPage")
    private final CurrentSectionPage sectionPage;
    @SerializedName("issue")
    private final TemplateIssue issue;

    /**
     * @param sectionGroup    the {@link SectionGroup} to display.
     * @param issueInfo       the {@link IssueInfo} to display.
     * @param absolutePagePos the absolute page position, starting from zero. See {@link SectionGroup#getSectionForPagePosition(int)}
     */
    public TemplatePageMetaData(SectionGroup sectionGroup, IssueInfo issueInfo, int absolutePagePos) {
        // Resolve the section once here, so the page block and the issue block are built from the
        // same section group and page position.
        final Section currentSection = sectionGroup.getSectionForPagePosition(absolutePagePos);
        // The page block gets both the group and the resolved section, because it needs group-wide
        // data and section-specific data.
        this.sectionPage = new CurrentSectionPage(sectionGroup, currentSection, absolutePagePos);
        // The issue block covers the whole group, independent of which page is shown.
        this.issue = new TemplateIssue(issueInfo, sectionGroup);
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
