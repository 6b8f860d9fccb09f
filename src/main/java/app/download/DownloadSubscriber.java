package app.download;

import app.tracking.EmptyMarker;
import app.util.Triple;

import events.SectionsLoadedEvent;

import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.issue.Section;

import rx.Subscriber;

/**
 * End of a section pipeline; each (issue, section, archive) triple is stored in the mediator and
 * the model cache. Kind 0 ends the app start and posts the model-loaded marker on completion;
 * kind 1 ends a reload of single sections and posts that the sections are loaded.
 */
public final class DownloadSubscriber extends Subscriber<Object>
{
	public final DownloadPresenter presenter;
	public final int kind;

	public DownloadSubscriber(final DownloadPresenter presenter, final int kind)
	{
		super();
		this.presenter = presenter;
		this.kind = kind;
	}

	@Override
	public final void onCompleted()
	{
		// The flag is released before the events are posted, so a listener may start the next run
		// at once. Runs take the flag with compareAndSet(false, true).
		this.presenter.running.set(false);
		// Every kind other than 0 is treated as a reload of sections.
		if (this.kind == 0)
		{
			this.presenter.bus.post(new EmptyMarker());
		}
		else
		{
			DownloadPresenter.LOG.debug("Sections completely reloaded");
			// The main screen shows the reloaded sections.
			this.presenter.bus.post(new SectionsLoadedEvent());
		}
	}

	/**
	 * The first running step of the mediator takes the error before the error event is posted.
	 */
	@Override
	public final void onError(final Throwable throwable)
	{
		this.presenter.state.fail(throwable);
		this.presenter.onError(throwable);
	}

	@Override
	public final void onNext(final Object value)
	{
		// Only the section and the archive of the triple are read here.
		final Triple triple = (Triple) value;
		final Section section = (Section) triple.second;
		final ArticleArchive archive = (ArticleArchive) triple.third;
		final DownloadPresenter presenter = this.presenter;
		presenter.state.setArchive(section, archive);
		presenter.store.appendSection(section, archive);
		// The sections step may be null. Then no group is shown from here.
		final SectionsStep sectionsStep = presenter.state.getSectionsStep();
		// The group is shown as soon as this section completes it.
		if (sectionsStep != null && sectionsStep.isGroupComplete(section))
		{
			presenter.showSectionGroup(section);
		}
	}
}
