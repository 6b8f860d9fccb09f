/*
 * Starts downloading selected sections of the issue held in the model store. After checking the
 * input and the store, it takes the running flag so that only one download runs at a time. It then
 * clears the archive queue and sorts the sections. Sections with an archive URL are queued as
 * (issue, section) pairs and marked pending; when feature 3 is enabled, their directory is first
 * handled by A9.c_2.c and their cached archive, articles and media are evicted. Sections without
 * an archive URL are marked succeeded at once. The queued pairs then run through an Rx chain that
 * ends in a DownloadSubscriber.
 */
package app.download;

import android.content.Context;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.article_archive.Article;
import de.minetor.hd.backend.model.article_archive.Author;
import de.minetor.hd.backend.model.article_archive.Media;
import de.minetor.hd.backend.model.article_archive.media.MediaGallery;
import de.minetor.hd.backend.model.article_archive.media.MediaImage;
import de.minetor.hd.backend.model.article_archive.media.MediaVideo;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import rx.Observable;

import app.cleanup.FileLocations;
import app.util.Pair2;
import config.AlignmentNames;
import app.helpers.CollectionUtils;
import app.tracking.EmptyTrackingEvent;

public final class IssueDownloader extends DownloadPresenter
{
	/**
	 * Used only to resolve each section's directory on disk.
	 */
	public Context context;

	public IssueDownloader()
	{
	}

	//=====================================================================================================

	public final void downloadSections(final Section... sections)
	{

		// These early returns happen before the running flag is taken, so there is nothing to
		// reset.
		if (null == sections || sections.length <= 0)
		{
			LOG.error("No sections found");
			return;
		}

		final ModelCache store = this.store;
		final Publication publication = store.publication;
		final Issue issue = store.issue;
		final IssueInfo issueInfo = store.issueInfo;

		if (null == publication || null == issue || null == issueInfo)
		{
			DownloadPresenter.LOG.error("Missing publication and or issue and or issueInfo");
			return;
		}

		// The atomic false-to-true swap lets only one caller through. This method never sets the
		// flag back to false, so whatever ends the download has to clear it.
		if (!this.running.compareAndSet(false, true))
		{
			LOG.error("Mediator is still in progress");
			return;
		}

		this.archiveStore.clear();

		final SectionsStep sectionStep = this.state.getSectionsStep();
		final ArrayList<Pair2> pairsIssueAndsection = new ArrayList<>(sections.length);

		for (final Section section : sections)
		{
			if (section.hasArticleArchiveUrl())
			{
				pairsIssueAndsection.add(new Pair2(issue, section));

				if (AlignmentNames.isEnabled(3))
				{
					final File sectionDir = FileLocations.sectionDir(this.context, issue, section);
					try
					{
						// An IO failure here is only logged, and the section is still queued.
						A9.c_2.c(sectionDir);
					}
					catch (final IOException e)
					{
						DownloadPresenter.LOG.error(e.getMessage());
					}

					final ModelCache store2 = this.store;
					// The archive cache is keyed by the Section object itself, so only an archive
					// stored under this same key is found.
					final ArticleArchive articleArchive = (ArticleArchive) store2.archiveCache.get(section);

					if (articleArchive != null)
					{
						for (final Article currentArt : articleArchive.getArticles())
						{
							// Every article, its media, the images inside galleries, video preview
							// images and author images are evicted by id. This keeps stale entries
							// from surviving next to the re-downloaded archive.
							store2.articleCache.remove(currentArt.articleId);

							for (final Media currentMedia : currentArt.getMedias())
							{
								store2.mediaCache.remove(currentMedia.id);

								if (currentMedia instanceof MediaGallery)
								{
									final MediaGallery mediaGallery = (MediaGallery) currentMedia;
									if (!CollectionUtils.isEmpty(mediaGallery.images))
									{
										for (final MediaImage image : mediaGallery.images)
										{
											store2.mediaCache.remove(image.id);
										}
									}

								}
								else if (currentMedia instanceof MediaVideo)
								{
									final MediaVideo mediaVideo = (MediaVideo) currentMedia;
									if (null != mediaVideo.previewImage)
									{
										store2.mediaCache.remove(mediaVideo.previewImage.id);
									}
								}
							}

							for (final Author author : currentArt.getAuthors())
							{
								if (null != author.image)
								{
									store2.mediaCache.remove(author.image.id);
								}
							}
						}

						// The archive is removed only after its contents have been evicted,
						// because the eviction loop needed it to find the ids.
						store2.archiveCache.remove(section);
					}
				}

				this.state.appendSection(this.sectionStore.findSectionGroup(section), section, Section.Status.PENDING);
			}
			else
			{
				// sections without archive succeed immediately
				this.state.appendSection(this.sectionStore.findSectionGroup(section), section, Section.Status.SUCCEEDED);

				this.bus.post(new EmptyTrackingEvent());

				// An immediately succeeded section may be the last one missing in its group; in
				// that case the group is shown without waiting for the Rx chain.
				if (sectionStep.isGroupComplete(section))
				{
					this.showSectionGroup(section);
				}
			}

		}

		// defer builds the source only when it is subscribed to. The archive flatMap may
		// interleave sections, while the final concatMap keeps its inner results in order. The
		// subscription is kept on the presenter.
		this.subscription = Observable.defer(new SectionObservableFactory(pairsIssueAndsection))
			.flatMap(new ArchiveDownloadFunc(this, 1)) // flatmap section archives -> articles
			.doOnNext(new DownloadStep(this, 8))
			.flatMap(new IssueLoadFunc(this, 3))
			.concatMap(new IssueLoadFunc(this, 1))
			.subscribe(new DownloadSubscriber(this, 1));

	}
}
