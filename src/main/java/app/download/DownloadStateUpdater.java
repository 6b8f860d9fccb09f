package app.download;

import java.io.File;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import rx.functions.Action1;

/**
 * callerId 0 puts a file into the ResultCallback step; any other value puts the issue, its info
 * and the publication into the article and meta steps.
 */
public final class DownloadStateUpdater implements Action1<Object>
{
	public final IssueLoader issueDownloader;
	public final int callerId;

	public DownloadStateUpdater(final IssueLoader issueDownloader, final int callerId)
	{
		this.callerId = callerId;
		this.issueDownloader = issueDownloader;
	}

	@Override
	public final void call(final Object value)
	{
		switch (this.callerId)
		{
			case 0:
			{
				final G9.a_2 pair = (G9.a_2) value;
				final Mediator mediator = this.issueDownloader.state;
				final File file = (File) pair.c;
				final ResultCallback callback = mediator.findStep(ResultCallback.class);

				// A missing step is skipped silently and the value is lost.
				if (null != callback)
				{
					callback.data = file;
					callback.state = 2;
				}
				return;
			}
			default:
			{
				final G9.b_2 triple = (G9.b_2) value;
				final DownloadPresenter presenter = this.issueDownloader;
				final Mediator mediator = presenter.state;
				final IssueInfo issueInfo = (IssueInfo) triple.c;
				final Issue issue = (Issue) triple.d;
				final IssueStep articleStep = mediator.getArticleStep();
				if (null != articleStep)
				{
					articleStep.data = issue;
					articleStep.issueInfo = issueInfo;
					articleStep.state = 2;
				}
				// Each step is updated and set to state 2 only when present.
				final Mediator metaMediator = presenter.state;
				final Publication publication = (Publication) triple.b;
				final MediatorStep metaStep = metaMediator.getMetaStep();
				if (null != metaStep)
				{
					metaStep.data = publication;
					metaStep.state = 2;
				}
				return;
			}
		}
	}

}
