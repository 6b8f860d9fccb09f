package app.download;

import com.raltalor.axelspringer.tablet.welt.R;

import app.tracking.PublicationIssueEvent;
import app.util.Triple;

import com.tealium.library.r_2;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.backend.model.ArticleArchive;
import de.minetor.hd.backend.model.Root;
import de.minetor.hd.backend.model.issue.Section;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.IssueState;
import de.minetor.hd.backend.model.root.Publication;

import events.ContentLoadFailedEvent;
import events.IssueLoadFailedEvent;

import rx.Subscriber;

/**
 * End of the loads of one issue, selected by {@code kind}: 0 another issue of the archive, 1 the
 * reload of the shown issue (its changed sections), 2 the check for a newer issue, which posts the
 * current issue's state.
 */
public final class IssueSubscriber extends Subscriber<Object>
{
	public final DownloadPresenter presenter;
	public final Publication publication;
	public final IssueInfo issueInfo;
	public final int kind;

	public IssueSubscriber(final DownloadPresenter presenter, final Publication publication, final IssueInfo issueInfo, final int kind)
	{
		super();
		this.presenter = presenter;
		this.publication = publication;
		this.issueInfo = issueInfo;
		this.kind = kind;
	}

	@Override
	public final void onCompleted()
	{
		if (this.kind == 2)
		{
			return;
		}
		final DownloadPresenter presenter = this.presenter;
		presenter.running.set(false);
		// The loaded issue becomes the stored current one, which the next start loads.
		((CachedSettings) presenter.prefs).putStringSetting(R.string.io_settings_issue_id, this.issueInfo.id);
		if (this.kind == 1)
		{
			// The reloaded issue replaces the shown one, with the archives and folders of its
			// unchanged sections.
			new ReloadIssueTask((IssueLoader) presenter, this.publication, this.issueInfo).call();
		}
		if (((AbstractIssueLoader) presenter).mainController != null)
		{
			// The main screen on show takes the loaded issue: its drawer items and pages.
			final AbstractIssueLoader loader = (AbstractIssueLoader) presenter;
			new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> {
				loader.drawerView.setDrawerItems(loader.mainController.sectionRepository.sectionGroupTitles);
				loader.mainController.setIssue(this.publication, this.issueInfo);
				loader.mainController.notifyDataSetChanged();
			});
		}
		presenter.bus.post(new PublicationIssueEvent(presenter.store.root, this.publication, this.issueInfo, IssueState.UP_TO_DATE));
	}

	@Override
	public final void onError(final Throwable throwable)
	{
		final DownloadPresenter presenter = this.presenter;
		// A failed check for a newer issue is only logged; the current issue stays.
		if (this.kind == 2)
		{
			DownloadPresenter.LOG.error("Checking for a newer issue failed '{}' '{}'", this.issueInfo.id, throwable.getMessage());
			return;
		}
		presenter.running.set(false);
		presenter.bus.post(this.kind == 0 ? new IssueLoadFailedEvent() : new ContentLoadFailedEvent());
	}

	@Override
	public final void onNext(final Object value)
	{
		final DownloadPresenter presenter = this.presenter;
		if (this.kind == 2)
		{
			presenter.bus.post(r_2.m((Root) value, this.publication, this.issueInfo));
			return;
		}
		final Triple triple = (Triple) value;
		final Section section = (Section) triple.second;
		final ArticleArchive archive = (ArticleArchive) triple.third;
		presenter.state.setArchive(section, archive);
		// A reloaded section waits in the step for the switch to the reloaded issue.
		if (this.kind == 0)
		{
			presenter.store.appendSection(section, archive);
		}
	}
}
