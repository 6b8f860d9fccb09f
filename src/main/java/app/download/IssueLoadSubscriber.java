package app.download;

import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.Publication;

import events.TemplatesLoadedEvent;

import java.io.File;

import rx.Subscriber;

/**
 * End of the editor's template reload: the reloaded template folder is stored in the article step,
 * and the main screen is told once the template is loaded.
 */
public final class IssueLoadSubscriber extends Subscriber<Object>
{
	public final DownloadPresenter presenter;
	public final Publication publication;
	public final Issue issue;

	public IssueLoadSubscriber(final DownloadPresenter presenter, final Publication publication, final Issue issue)
	{
		super();
		this.presenter = presenter;
		this.publication = publication;
		this.issue = issue;
	}

	@Override
	public final void onCompleted()
	{
		// The flag is released before the event is posted, so a listener may start another run.
		this.presenter.running.set(false);
		this.presenter.bus.post(new TemplatesLoadedEvent());
	}

	@Override
	public final void onError(final Throwable throwable)
	{
		this.presenter.onError(throwable);
	}

	@Override
	public final void onNext(final Object value)
	{
		final Triple triple = (Triple) value;
		// Without an article step, the reloaded folder is dropped.
		final MediatorStep articleStep = this.presenter.state.findStep(ArticleStep.class);
		if (articleStep != null)
		{
			// The third value of the triple must be the template folder.
			articleStep.data = (File) triple.third;
			// 2 marks the step as loaded, which isLoaded() checks.
			articleStep.state = 2;
		}
	}
}
