/*
 * Builds the serialized view of one page inside a section. It copies the section's id and title
 * and the group's title, and asks the group to turn the absolute page position into an index
 * within the section. It then collects the articles for that page from the group. The page count
 * is the number of pages in the current section, not in the whole group.
 */
package de.minetor.hd.webview.model.pageMetaData;

import org.apache.commons.lang3.builder.ToStringBuilder;

import com.google.gson.annotations.SerializedName;

import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

import java.util.ArrayList;
import java.util.List;

public final class CurrentSectionPage {

    /**
     * Created empty when the field is initialized and filled once in the constructor.
     */
    @SerializedName("articles")
    private final List<TemplateArticle> articles = new ArrayList<>();
    @SerializedName("sectionId")
    private final String sectionId;
    @SerializedName("sectionTitle")
    private final String sectionTitle;
    @SerializedName("sectionGroupTitle")
    private final String sectionGroupTitle;
    @SerializedName("sectionPageIndex")
    private final int sectionPageIndex;
    @SerializedName("sectionPageCount")
    private final int sectionPageCount;

    /**
     * @param sectionGroup    the {@link SectionGroup} to display.
     * @param currentSection  the current {@link Section} to display.
     * @param absolutePagePos the absolute page position in the {@link SectionGroup}, starting from zero.
     */
    public CurrentSectionPage(SectionGroup sectionGroup, Section currentSection, int absolutePagePos) {
        this.sectionId = currentSection.id;
        this.sectionTitle = currentSection.title;
        this.sectionGroupTitle = sectionGroup.getTitle();
        // Must be assigned before the article lookup below, which reads it.
        this.sectionPageIndex = sectionGroup.getPagePositionInSection(absolutePagePos);
        this.sectionPageCount = currentSection.getSectionPages().size();
        this.articles.addAll(sectionGroup.getArticlesForSectionPage(sectionPageIndex, absolutePagePos));
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
