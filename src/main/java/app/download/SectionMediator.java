package app.download;

import app.tracking.EmptyTrackingEvent;
import app.util.Pair2;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import java.util.ArrayList;

import rx.Observable;

/**
 * Loads single sections of the current issue again, for example a section group whose template
 * was updated.
 */
public final class SectionMediator extends DownloadPresenter
{

	/**
	 * Sections without an archive URL are marked succeeded at once; the others are downloaded,
	 * moved and read one after another like in the app start.
	 */
	public final void downloadSections(final Section[] sections)
	{
		if (sections == null || sections.length <= 0)
		{
			LOG.error("No sections found");
			return;
		}
		final Publication publication = this.store.publication;
		final Issue issue = this.store.issue;
		final IssueInfo issueInfo = this.store.issueInfo;
		if (publication == null || issue == null || issueInfo == null)
		{
			LOG.error("Missing publication and or issue and or issueInfo");
			return;
		}
		// A second call is refused while a run holds the flag. DownloadSubscriber releases the
		// flag on completion.
		if (!this.running.compareAndSet(false, true))
		{
			LOG.error("Mediator is still in progress");
			return;
		}
		// Cleared only after every check has passed, so a refused call keeps the archives of the
		// run in progress.
		this.archiveStore.clear();
		final SectionsStep sectionsStep = this.state.getSectionsStep();
		final ArrayList<Pair2> sectionList = new ArrayList<>(sections.length);
		for (final Section section : sections)
		{
			// A section without an archive URL has nothing to download and counts as done at once.
			if (section.hasArticleArchiveUrl())
			{
				sectionList.add(new Pair2(issue, section));
				this.state.appendSection(this.sectionStore.findSectionGroup(section), section, Section.Status.PENDING);
			}
			else
			{
				this.state.appendSection(this.sectionStore.findSectionGroup(section), section, Section.Status.SUCCEEDED);
				this.bus.post(new EmptyTrackingEvent());
				if (sectionsStep.isGroupComplete(section))
				{
					showSectionGroup(section);
				}
			}
		}
		// If every section lacks an archive URL, the list is empty. The pipeline then completes at
		// once, which still releases the flag and posts SectionsLoadedEvent.
		this.subscription = Observable.from(sectionList)
			.flatMap(new ArchiveDownloadFunc(this, 1))
			.flatMap(new IssueLoadFunc(this, 3))
			.concatMap(new IssueLoadFunc(this, 1))
			.subscribe(new DownloadSubscriber(this, 1));
	}
}
