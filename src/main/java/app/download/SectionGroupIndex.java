/*
 * Indexes an issue's sections by group title. groupSections rebuilds an ordered title list and a
 * title-to-group map. getSectionsOfGroup goes from a group index to its title and then to that
 * group's sections, and both finders scan those sections' archives in order. The finders return
 * the first match or null. groupSections must run before any lookup, because the lookups
 * dereference both collections.
 */
package app.download;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.archive.ArticleLoader;
import app.helpers.CollectionUtils;

public final class SectionGroupIndex extends DownloadBase
{
	public Map<String, SectionGroup> sectionGroups;
	public List<String> sectionGroupTitles;
	public SectionState archiveStore;
	public ArticleLoader articleLoader;


	public final Article findArticle(final int sectionGroupIndex, final String mediaId)
	{
		for (final Section section : getSectionsOfGroup(sectionGroupIndex))
		{
			final Collection<Article> articles = this.archiveStore.modelCache.getArchive(section).getArticles();

			if (!CollectionUtils.isEmpty(articles))
			{
				for (final Article article : articles)
				{
					for (final Media articleMedia : article.getMedias())
					{
						// Only ids of media attached directly to articles are compared. A null
						// mediaId throws NullPointerException here once the group has an article
						// with media.
						if (mediaId.equals(articleMedia.id))
						{
							return article;
						}
					}
				}
			}
		}

		return null;
	}


	public final Section findSectionByArticleId(final int sectionGroupIndex, final String articleId)
	{
		for (final Section section : getSectionsOfGroup(sectionGroupIndex))
		{
			final Collection<Article> articles = this.archiveStore.modelCache.getArchive(section).getArticles();
			if (!CollectionUtils.isEmpty(articles))
			{
				for (final Article article : articles)
				{
					if (article.articleId.equals(articleId))
					{
						return section;
					}
				}
			}
		}
		return null;
	}


	/**
	 * Groups built by groupSections each hold different sections, so the map's iteration order
	 * does not affect the result; null means no group contains the section.
	 */
	public final SectionGroup findSectionGroup(final Section section)
	{
		for (final Map.Entry<String, SectionGroup> entry : this.sectionGroups.entrySet())
		{
			final SectionGroup value = entry.getValue();
			if (value.getSections()
				.contains(section))
			{
				return value;
			}
		}

		return null;
	}


	/*
	 * RETURN SECTIONS OF THE GROUP AT INDEX
	 */
	public final List<Section> getSectionsOfGroup(final int index)
	{
		// index larger than list size
		if (index >= this.sectionGroupTitles.size())
		{
			LOG.warn(index, this.sectionGroupTitles.size(),
				"the section group index {}, exceeds the size of all section group titles: {}!");
			return Collections.emptyList();
		}

		// Only the upper bound is checked, so a negative index throws IndexOutOfBoundsException
		// here. Example: with 3 titles, index 3 returns an empty list.
		final String title = this.sectionGroupTitles.get(index);
		return this.sectionGroups.get(title)
			.getSections();
	}


	/*
	 * GROUP ALL SECTIONS OF THE ISSUE BY SECTION GROUP TITLE
	 */
	public final void groupSections(final Issue issue)
	{
		if (null == issue)
		{
			// A null issue leaves the previous grouping unchanged.
			LOG.error("Missing issue");
			return;
		}

		final List<Section> sections = issue.getSections();

		// New collections replace the old ones, so references handed out earlier keep the old
		// grouping.
		this.sectionGroupTitles = new ArrayList<>(sections.size());
		this.sectionGroups = new HashMap<>(sections.size());

		for (final Section section : sections)
		{
			final String groupTitle = section.sectionGroupTitle;

			//group has not been added until now
			if (!this.sectionGroupTitles.contains(groupTitle))
			{
				LOG.trace(groupTitle, "New section group '{}'");

				// Titles keep their order of first appearance. Example: sections titled A, B, A
				// give the titles [A, B], and group A holds the first and third sections.
				this.sectionGroupTitles.add(groupTitle);
				final SectionGroup group = new SectionGroup(this.archiveStore);
				this.sectionGroups.put(groupTitle, group);
			}

			LOG.trace(section.id, groupTitle, "Add section '{}' to group '{}'");
			this.sectionGroups.get(groupTitle)
				.addSection(section);
		}
	}

}
