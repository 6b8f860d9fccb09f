/*
 * Collects sections in insertion order and flattens all their pages into one group-wide page
 * index. addSection appends the section and one PagePosition per page, so index i of pagesInGroup
 * maps group page i to its section and its 1-based page within that section. Page lookups and
 * article slicing rely on that table, with article archives fetched lazily through
 * ArticleArchiveSource. The status queries summarise the statuses of all sections.
 */
package de.minetor.hd.backend.model.issue;

import util.AppUtils;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.webview.model.pageMetaData.TemplateArticle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SectionGroup {

    /**
     * Where a section group finds the article archives of its sections once they are loaded
     * (null while a section's archive is not loaded).
     */
    public interface ArticleArchiveSource {
        ArticleArchive getArticleArchive(Section section);
    }

    private final static Logger LOG = LoggerFactory.getLogger(SectionGroup.class);

    /**
     * Used only as the initial size of lists; the lists still grow past it.
     */
    public static final int CAPACITY = 50;

    /**
     * Page positions inside a section start at 1, while group positions start at 0.
     */
    private static final int FIRST_PAGE_INDEX_IN_SECTION = 1;

    /**
     * sectionPosition is a 0-based index into sections; positionInSection is 1-based.
     */
    public static final class PagePosition {

        public final int sectionPosition;
        public final int positionInSection;

        public PagePosition(final int sectionPosition, final int positionInSection) {
            this.sectionPosition = sectionPosition;
            this.positionInSection = positionInSection;
        }
    }

    private final List<Section>         sections           = new ArrayList<>(SectionGroup.CAPACITY);
    private final List<PagePosition>    pagesInGroup       = new ArrayList<>(CAPACITY); // maps page position in group to (section position, position in section)
    private final ArticleArchiveSource  articleArchiveModelManager;

    public SectionGroup(final ArticleArchiveSource articleArchiveModelManager) {
        this.articleArchiveModelManager = articleArchiveModelManager;
    }

    /**
     * Sums the articleCount of earlier pages as the offset and takes the matching page's count as
     * the limit. With page counts 3, 2 and 4 and position 3, offset is 5 and limit is 4, giving
     * archive indexes 5 to 8. If no page matches, limit stays 0 and the result is empty.
     */
    private List<TemplateArticle> getArticles(final List<Article> sectionArticles,
                                              final Section section,
                                              final int pagePositionInSection) {

        final List<TemplateArticle> articles = new ArrayList<>(SectionGroup.CAPACITY);
        int pagePosition = FIRST_PAGE_INDEX_IN_SECTION;
        int offset       = 0;
        int limit        = 0;
        for (final SectionPage sectionPage : section.getSectionPages()) {
            if (pagePosition == pagePositionInSection) {
                limit = sectionPage.articleCount;
                break;
            }
            pagePosition++;
            offset += sectionPage.articleCount;
        }

        // Stops at the archive's size, so a short archive yields fewer articles; null entries are
        // skipped.
        for (int i = offset, last = limit + offset; i < last && i < sectionArticles.size(); i++) {
            final Article             article = sectionArticles.get(i);
            if (article != null) {
                articles.add(new TemplateArticle(article));
            }
        }
        return articles;
    }

    /**
     * Reads the section index before adding the section so that it equals the new section's index.
     * A first section with 2 pages maps group pages 0 and 1 to (0,1) and (0,2); a next section
     * with one page maps group page 2 to (1,1).
     */
    public void addSection(final Section section) {
        int pagePositionInSection = FIRST_PAGE_INDEX_IN_SECTION;
        int sectionPosition = sections.size();
        sections.add(section);

        final List<SectionPage> sectionPages = section.getSectionPages();
        int sectionPageSize = sectionPages.size();
        for (int j = 0; j < sectionPageSize; j++) {
            pagesInGroup.add(new PagePosition(sectionPosition, pagePositionInSection));
            pagePositionInSection++;
        }
    }

    /**
     * Throws IndexOutOfBoundsException for a group position outside pagesInGroup. It returns an
     * empty list while the archive is not loaded, and logs only when the section has an archive
     * URL.
     */
    public List<TemplateArticle> getArticlesForSectionPage(final int pagePositionInSection, final int pagePositionInGroup) {
        final Section section           = getSectionForPagePosition(pagePositionInGroup);
        final ArticleArchive articleArchive        = articleArchiveModelManager.getArticleArchive(section);

        if (articleArchive == null) {
            if (section.hasArticleArchiveUrl()) {
                LOG.debug("Section '{}' ArticleArchive is null for module '{}' Probably not loaded yet.", section.title, pagePositionInGroup);
            }
            return Collections.emptyList();
        }

        final List<Article> sectionArticles = new ArrayList<>(articleArchive.getArticles());
        return getArticles(sectionArticles, section, pagePositionInSection);
    }

    /**
     * Adds one id per page. At the first section that is neither SUCCEEDED nor PENDING it adds a
     * single "error" and stops, dropping the ids of every later section.
     */
    public List<String> getModulesIds() {
        final List<String> moduleIds = new ArrayList<>(sections.size());
        for (final Section section : sections) {
            if (section.getStatus() != Section.Status.SUCCEEDED && section.getStatus() != Section.Status.PENDING) {
                moduleIds.add("error");
                break;
            }
            for (final SectionPage sectionPage : section.getSectionPages()) {
                moduleIds.add(sectionPage.moduleId);
            }
        }
        return AppUtils.nullToEmpty(moduleIds);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the pages added so far.
     */
    public int getPagePositionInSection(final int pagePositionInGroup) {
        return pagesInGroup.get(pagePositionInGroup).positionInSection;
    }

    public Section getSectionForPagePosition(final int pagePositionInGroup) {
        final PagePosition pagePosition = pagesInGroup.get(pagePositionInGroup);
        return sections.get(pagePosition.sectionPosition);
    }

    public List<Section> getSections() {
        return AppUtils.nullToEmpty(sections);
    }

    /**
     * Takes the title from the first section and returns an empty string for an empty group.
     */
    public String getTitle() {
        if (sections.isEmpty()) {
            return "";
        }
        return sections.iterator().next().sectionGroupTitle;
    }

    /**
     * A failed first section still counts, because getModulesIds then contains "error".
     */
    public boolean hasModules() {
        return !sections.isEmpty() && !getModulesIds().isEmpty();
    }

    /**
     * Returns false for an empty group.
     */
    public boolean isPending() {
        for (final Section section : getSections()) {
            if (section.getStatus() == Section.Status.PENDING) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the ERROR status makes the group invalid, so an empty group is valid.
     */
    public boolean isValid() {
        for (final Section section : getSections()) {
            if (section.getStatus() == Section.Status.ERROR) {
                return false;
            }
        }
        return true;
    }
}
