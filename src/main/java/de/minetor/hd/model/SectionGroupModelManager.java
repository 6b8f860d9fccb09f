package de.minetor.hd.model;

import de.minetor.hd.backend.contentprovider.ModelException;
import de.minetor.hd.backend.contentprovider.SectionContentProvider;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.common.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.apache.commons.lang3.tuple.ImmutableTriple;

import rx.Observable;

/**
 * Aggregates {@link Section}s from the {@link Issue}, grouping them by their section group title.
 */
@Singleton
public final class SectionGroupModelManager extends AbstractModelManager {

    @Inject public ArticleArchiveModelManager articleArchiveModelManager;
    @Inject public SectionContentProvider sectionContentProvider;

    /**
     * Both fields start empty and are replaced together in prepare. Titles keep first-seen order
     * and serve as group indices, and every title has a map entry.
     */
    public List<String> sectionGroupTitles = Collections.emptyList();
    public Map<String, SectionGroup> sectionGroups = Collections.emptyMap();

    /**
     * Constructor needed for Dagger 2 injection
     */
    @Inject
    public SectionGroupModelManager() {
        // needed for Dagger
    }

    /**
     * Lookup for an article within the current issue by section group index and media id.
     *
     * @param sectionGroupIndex sectionGroupIndex to lookup for
     * @param mediaId           the given mediaId
     * @return the matching article or null
     */
    public Article getArticleBySectionGroupIndexAndMediaId(final int sectionGroupIndex, final String mediaId) {
        // An out-of-range index yields an empty list, so the loop finishes and null is returned.
        final List<Section> sections = getSectionsByGroupIndex(sectionGroupIndex);
        for (final Section section : sections) {
            final Collection<Article> articles = articleArchiveModelManager.getArticleArchive(section).getArticles();
            if (Utils.Collection.isNotEmpty(articles)) {
                for (final Article article : articles) {
                    for (final Media media : article.getMedias()) {
                        // Comparing mediaId.equals(...) means a null mediaId throws once any media
                        // is checked.
                        if (mediaId.equals(media.id)) {
                            return article;
                        }
                    }
                }
            }
        }

        return null;
    }

    /**
     * Fetches the given {@link Section} of the issue from the section content provider.
     *
     * @param issue   that contains a section that will be accessed
     * @param section that will be downloaded
     * @return an observable with the issue, the section and the fetched file, or an error if the
     * issue or section is missing
     */
    public Observable<ImmutableTriple<Issue, Section, File>> get(final Issue issue, final Section section) {
        // The null checks report problems as error observables instead of throwing, so callers
        // handle them in onError.
        if (issue == null) {
            return Observable.error(new ModelException("Missing issue"));
        }

        if (section == null) {
            return Observable.error(new ModelException("Missing section"));
        }

        LOG.trace("Requested for section '{}' from issue '{}'", section.id, issue.metaData.issueId);
        return sectionContentProvider.fetch(issue, section);
    }

    /**
     * Pick the section of a section group that contains the given article.
     *
     * @param sectionGroupIndex group section index
     * @param articleId         to search for
     * @return the section or null
     */
    public Section getSectionBySectionGroupIndexAndArticleId(final int sectionGroupIndex, final String articleId) {
        for (final Section section : getSectionsByGroupIndex(sectionGroupIndex)) {
            final Collection<Article> articles = articleArchiveModelManager.getArticleArchive(section).getArticles();
            if (Utils.Collection.isNotEmpty(articles)) {
                for (final Article article : articles) {
                    // Matching is exact and case-sensitive, unlike getSection, which ignores case.
                    if (article.articleId.equals(articleId)) {
                        return section;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Groups the sections of the given issue by their section group title. A null issue is only
     * logged.
     */
    public void prepare(final Issue issue) {
        if (issue == null) {
            LOG.error("Missing issue");
            return;
        }

        final List<Section> sections = issue.getSections();

        // New collections are created instead of cleared, so lists already returned by
        // getSectionGroupTitles still wrap the old titles.
        sectionGroupTitles = new ArrayList<>(sections.size());
        sectionGroups = new HashMap<>(sections.size());

        for (final Section section : sections) {
            final String title = section.sectionGroupTitle;
            // A linear contains check keeps the first-seen order in the titles list. Sections with
            // the same title go into one group even if they are not next to each other.
            if (!sectionGroupTitles.contains(title)) {
                LOG.debug("New section group '{}'", title);
                sectionGroupTitles.add(title);
                final SectionGroup sectionGroup = new SectionGroup(articleArchiveModelManager);
                sectionGroups.put(title, sectionGroup);
            }

            LOG.debug("Add section '{}' to group '{}'", section.id, title);
            // The get never returns null here, because the group for this title was inserted above
            // or on an earlier pass.
            sectionGroups.get(title).addSection(section);
        }
    }

    /**
     * Returns the {@link SectionGroup} that contains the given {@link Section} or null.
     *
     * @param sectionGroup the {@link Section} to look for
     * @return the {@link SectionGroup} for the given {@link Section}
     */
    public SectionGroup getSectionGroup(final Section sectionGroup) {
        // Lookup uses list containment, so the Section's equals decides the match. If a section
        // sits in several groups, HashMap iteration order picks which one is returned.
        for (final Map.Entry<String, SectionGroup> entry : sectionGroups.entrySet()) {
            final SectionGroup group = entry.getValue();
            if (group.getSections().contains(sectionGroup)) {
                return group;
            }
        }

        return null;
    }

    /**
     * return the section for a given id.
     *
     * @param id matching the {@link Section}'s id
     * @return the section for the given {@link Section}'s id
     */
    public Section getSection(final String id) {
        for (final Map.Entry<String, SectionGroup> entry : sectionGroups.entrySet()) {
            final SectionGroup group = entry.getValue();
            final List<Section> sections = group.getSections();
            for (final Section section : sections) {
                // Comparison ignores case. A null id returns no match, but a section with a null
                // id throws.
                if (section.id.equalsIgnoreCase(id)) {
                    return section;
                }
            }
        }

        return null;
    }

    /**
     * Returns the {@link SectionGroup} for the given title or null.
     *
     * @param sectionTitle matching title
     * @return the {@link SectionGroup} for the given title
     */
    public SectionGroup getSectionGroup(final String sectionTitle) {
        // An unknown title is logged and gives null rather than an exception.
        if (!sectionGroups.containsKey(sectionTitle)) {
            LOG.error("Section group title not found '{}'", sectionTitle);
            return null;
        }

        return sectionGroups.get(sectionTitle);
    }

    /**
     * Returns all elements from {@link SectionGroupModelManager#sectionGroupTitles}
     *
     * @return an unmodifiable list of {@link SectionGroupModelManager#sectionGroupTitles}
     */
    public List<String> getSectionGroupTitles() {
        // A read-only view backed by the current list. After the next prepare it no longer
        // reflects the new titles.
        return Collections.unmodifiableList(sectionGroupTitles);
    }

    /**
     * Returns a list of sections by a given group index.
     *
     * @param sectionGroupIndex index
     * @return to the given section group index
     */
    public final List<Section> getSectionsByGroupIndex(final int sectionGroupIndex) {
        // Only the upper bound is checked. A negative index makes the list get throw
        // IndexOutOfBoundsException.
        if (sectionGroupIndex >= sectionGroupTitles.size()) {
            LOG.error("the section group index {}, exceeds the size of all section group titles: {}!",
                      sectionGroupIndex, sectionGroupTitles.size());
            return Collections.emptyList();
        }

        final String sectionGroupTitle = sectionGroupTitles.get(sectionGroupIndex);
        final SectionGroup sectionGroup = sectionGroups.get(sectionGroupTitle);

        // Returns the group's own list, so changes made by callers may affect the group.
        return sectionGroup.getSections();
    }
}
