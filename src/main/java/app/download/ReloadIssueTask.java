/*
 * A Func0 that swaps the store's current issue for the reloaded Issue found in the mediator's
 * article step, keeping section data that was already downloaded. First it collects the archives
 * of current sections that the new download does not replace, and copies their directories into
 * the reloaded issue's layout. Then it re-initialises the store with the root step's data, caches
 * the issue, and regroups its sections. Next it appends the succeeded downloaded sections,
 * followed by the kept archives. Finally it saves the issue id and last-modified time to settings
 * and emits one result.
 */
package app.download;

import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.dates.DateFormats;
import app.helpers.CollectionUtils;
import rx.Observable;
import rx.functions.Func0;

public final class ReloadIssueTask implements Func0<Observable>
{
	public final IssueLoader issueDownloader;
	public final Publication publication;
	public final IssueInfo issueInfo;

	public ReloadIssueTask(final IssueLoader issueDownloader, final Publication publication, final IssueInfo issueInfo)
	{
		this.issueDownloader = issueDownloader;
		this.publication = publication;
		this.issueInfo = issueInfo;
	}


	@Override
	public final Observable call()
	{
		final IssueLoader downloader = this.issueDownloader;
		final Issue currentIssue = downloader.store.issue;
		// The article step must already hold an Issue; any other data type throws
		// ClassCastException.
		final Issue reloadedIssue = (Issue) downloader.state.getArticleStep().data;

		final List<SectionEntry> sectionEntries = CollectionUtils.copyList(downloader.state
			.getSectionsStep().sectionEntries);

		//collect archives of current sections which are not part of the downloaded section entries
		final HashMap<Section, ArticleArchive> currentSectionArchives =
			new HashMap<>(currentIssue.getSections()
				.size());
		// A current section is kept only if it has an archive URL and no downloaded entry has the
		// same id, compared ignoring case; an unchanged section's entry holds the current archive.
		for (final Section section : currentIssue.getSections())
		{
			final boolean hasArchive = section.hasArticleArchiveUrl();
			boolean occur = false;
			for (final SectionEntry entry : sectionEntries)
			{
				// Archives are compared by reference. Example: current section "sport" has archive
				// A. An entry with id "SPORT" and contents B marks it replaced, while an entry
				// whose contents are A leaves it to be kept.
				if (section.id.equalsIgnoreCase(entry.area.id) && entry.contents != downloader.store.getArchive(section))
				{
					occur = true;
				}
			}

			if (hasArchive && !occur)
			{
				currentSectionArchives.put(section, downloader.store.getArchive(section));
			}
		}

		//copy sections of currently downloaded issue into new constructed one
		try
		{
			// A copy failure is only logged; the reload continues with whatever was copied.
			IssueLoader.copySections(downloader, currentSectionArchives, currentIssue, reloadedIssue);
		}
		catch (final IOException e)
		{
			DownloadPresenter.LOG.error(e.getMessage());
		}

		DownloadPresenter.LOG.info("Set reloaded issue '{}' from '{}' immediately",
			reloadedIssue.metaData.issueId,
			((DateFormat) DateFormats.dateFormat.get())
				.format(reloadedIssue.metaData.publicationDate));

		//set reloaded issue
		downloader.store.initialize((Root) downloader.state.getRootStep().data, this.publication, this.issueInfo,
			reloadedIssue);

		// This runs after initialize, so the issue is cached together with the store's new state.
		downloader.loadIssue(reloadedIssue, this.publication);
		// The groups are rebuilt for the reloaded issue, so the group titles in the emitted result
		// describe the new issue.
		downloader.sectionStore.groupSections(reloadedIssue);

		//update with previously downloaded sections
		for (final SectionEntry entry : sectionEntries)
		{
			if (entry.area
				.getStatus() == Section.Status.SUCCEEDED && entry.area
				.hasArticleArchiveUrl())
			{
				DownloadPresenter.LOG.debug(entry.area.title, "Set new section '{}' immediately");
				downloader.store.appendSection(entry.area, entry.contents);
			}
		}

		//append the archives kept from the current issue
		for (final Map.Entry<Section, ArticleArchive> archiveEntry : currentSectionArchives.entrySet())
		{
			// Kept archives are appended after the freshly downloaded sections.
			downloader.store.appendSection(archiveEntry.getKey(), archiveEntry.getValue());
		}

		((CachedSettings) downloader.prefs).putStringSetting(R.string.io_settings_issue_id, this.issueInfo.id);
		((CachedSettings) downloader.prefs).putLastUpdate(this.issueInfo.lastModifiedDate
			.getTime());

		// Emits a single item and then completes. The title list is an unmodifiable view of the
		// current list; a later groupSections call assigns a new list, so this view does not
		// follow it.
		return Observable.just(new G9.b_2(this.issueInfo,
			this.publication,
			Collections.unmodifiableList(downloader.sectionStore.sectionGroupTitles)));
	}

}
