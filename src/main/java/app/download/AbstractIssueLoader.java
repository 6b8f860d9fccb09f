/*
 * Stores an issue with its publication in the injected issue cache and puts sections that were
 * already downloaded back into the model store. loadIssue logs cache failures instead of passing
 * them on. reuseSucceededSections reads the section entries from the mediator's sections step and
 * appends the area and contents of each qualifying entry to the store.
 */
package app.download;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.Publication;
import de.minetor.hd.feature.drawer.DrawerView;
import de.minetor.hd.feature.main.SectionGroupPagerAdapter;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.cache.CacheException;
import app.cache.CacheDirException;
import app.cache.IssueCache;
import app.helpers.CollectionUtils;

public abstract class AbstractIssueLoader extends DownloadPresenter
{
	public final AtomicBoolean inProgress = new AtomicBoolean();

	public DrawerView drawerView;
	public SectionGroupPagerAdapter mainController;
	public IssueCache issueService;


	public final void loadIssue(final Issue issue, final Publication publication)
	{
		try
		{
			this.issueService.cacheIssue(issue, publication);
		}
		catch (final CacheException | CacheDirException e)
		{
			// The caller is not told that caching failed; execution simply continues.
			DownloadPresenter.LOG.error(e.getMessage());
		}

	}

	public final void reuseSucceededSections()
	{
		final List<SectionEntry> sectionEntries =
			CollectionUtils.copyList(this.state.getSectionsStep().sectionEntries);

		// update with previously downloaded sections
		for (final SectionEntry entry : sectionEntries)
		{
			// Pending or failed entries, and succeeded ones without an archive URL, are left out.
			if (entry.area
				.getStatus() == Section.Status.SUCCEEDED && entry.area
				.hasArticleArchiveUrl())
			{

				this.store.appendSection(entry.area, entry.contents);
			}
		}
	}

}
