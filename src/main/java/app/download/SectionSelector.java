package app.download;

import java.io.File;
import java.util.Map;

import app.rx.RxHelpers;
import app.util.Pair2;
import app.util.Triple;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * The callerId selects the behaviour: 0 decides whether a remote section's archive must be
 * downloaded; any other value fetches the issue from the server (the reload of the shown issue).
 */
public final class SectionSelector implements Func1<Object, Object>
{
	public final DownloadPresenter issueDownloader;
	public final int callerId;

	public SectionSelector(final DownloadPresenter issueDownloader, final int callerId)
	{
		this.callerId = callerId;
		this.issueDownloader = issueDownloader;
	}


	@Override
	public Object call(final Object value)
	{
		switch (this.callerId)
		{
			case 0:
			{
				final Section remoteSection = (Section) ((Pair2) value).second;

				//check if section is already loaded
				final DownloadPresenter downloader = this.issueDownloader;

				// find local section in the section groups
				final SectionGroupIndex store = downloader.sectionStore;
				final String id = remoteSection.id;
				Section localSection = null;

				// The label lets the first id match, ignoring case, end both loops; with duplicate
				// ids, the map's iteration order decides which one is found.
				search:
				for (final Map.Entry<String, SectionGroup> entry : store.sectionGroups.entrySet())
				{
					for (final Section section : entry.getValue()
						.getSections())
					{
						if (section.id
							.equalsIgnoreCase(id))
						{
							localSection = section;
							break search;
						}
					}
				}

				// Assigned once on every path: true queues the section, false reuses the local
				// archive.
				final boolean downloadArchive;
				if (localSection == null)
				{
					DownloadPresenter.LOG.debug(remoteSection.title,
						"No existing representation. Append section '{}' to download queue");
					downloadArchive = true;
				}
				else
				{
					final boolean hasLocalArchive = localSection.hasArticleArchiveUrl();
					final boolean hasRemotArchive = remoteSection.hasArticleArchiveUrl();
					// Rules in order: unknown section, then a missing local archive, then a
					// checksum comparison only when RxHelpers.isFeatureEnabled(2); otherwise the
					// section is always downloaded again.
					if (!hasLocalArchive && hasRemotArchive)
					{
						//section has no local article archive yet
						DownloadPresenter.LOG.debug(remoteSection.title,
							"Existing section '{}' has no article archive, but remote section has one. Add to download queue");
						downloadArchive = true;
					}
					else if (RxHelpers.isFeatureEnabled(2))
					{
						// compare checksums when file validation is enabled
						if (!localSection.getArticleArchiveChecksum()
							.equalsIgnoreCase(remoteSection.getArticleArchiveChecksum()))
						{
							//checksum of the loaded section has changed
							DownloadPresenter.LOG.debug(remoteSection.title,
								"Different checksum for section '{}'. Add to download queue");
							downloadArchive = true;
						}
						else
						{
							DownloadPresenter.LOG.debug(remoteSection.title,
								"Nothing to do for section '{}'. Reuse existing one in later steps");
							// Puts the cached archive into the state so later steps use it without
							// a download.
							if (localSection.hasArticleArchiveUrl())
							{
								downloader.state.setArchive(localSection, downloader.store.getArchive(localSection));
							}
							downloadArchive = false;
						}
					}
					else
					{
						DownloadPresenter.LOG.debug(remoteSection.title,
							"File validation disabled. Append section '{}' to download queue");
						downloadArchive = true;
					}
				}

				return downloadArchive;
			}
			default:
			{
				final Pair2 pair = (Pair2) value;
				return this.issueDownloader.cacheLayout.fetchFromRemote((Publication) pair.first, (IssueInfo) pair.second);
			}
		}
	}

	/*
	 * stores the downloaded file in the article step
	 */
	public static final class ArchiveFileAction implements Action1<Object>
	{
		public final DownloadPresenter issueDownloader;

		public ArchiveFileAction(final DownloadPresenter issueDownloader)
		{
			this.issueDownloader = issueDownloader;
		}

		@Override
		public void call(final Object value)
		{
			// Expects the downloaded File in d; without an ArticleStep the value is dropped.
			final Triple triple = (Triple) value;
			final Mediator mediator = this.issueDownloader.state;
			final File file = (File) triple.third;
			final ArticleStep articleStep = mediator.findStep(ArticleStep.class);
			if (null != articleStep)
			{
				articleStep.data = file;
				articleStep.state = 2;
			}
		}
	}

}
