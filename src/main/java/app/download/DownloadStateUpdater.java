/*
 * An RxJava Action1 that copies the result of a download stage into steps of the presenter's
 * mediator and writes state 2 into each step it fills. callerId selects the expected type of the
 * incoming value: a Pair2 whose second element is a File, or a Triple of publication, issue info
 * and issue. A step that the mediator does not hold is skipped without error.
 */
package app.download;

import java.io.File;

import app.util.Pair2;
import app.util.Triple;

import de.minetor.hd.backend.model.Issue;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.backend.model.root.Publication;

import rx.functions.Action1;

/**
 * callerId 0 puts the article asset directory into the MediaStep; any other value puts the issue, its info
 * and the publication into the article and meta steps.
 */
public final class DownloadStateUpdater implements Action1<Object>
{
	public final DownloadPresenter issueDownloader;
	public final int callerId;

	public DownloadStateUpdater(final DownloadPresenter issueDownloader, final int callerId)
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
				// If a value of another shape arrives, the cast throws ClassCastException inside
				// the Rx chain.
				final Pair2 pair = (Pair2) value;
				final Mediator mediator = this.issueDownloader.state;
				final File file = (File) pair.second;
				final MediaStep callback = mediator.findStep(MediaStep.class);

				if (null != callback)
				{
					callback.data = file;
					callback.state = 2;
				}
				return;
			}
			default:
			{
				final Triple triple = (Triple) value;
				final DownloadPresenter presenter = this.issueDownloader;
				final Mediator mediator = presenter.state;
				final IssueInfo issueInfo = (IssueInfo) triple.second;
				final Issue issue = (Issue) triple.third;
				final MeasurementController articleStep = mediator.getArticleStep();
				if (null != articleStep)
				{
					articleStep.data = issue;
					articleStep.issueInfo = issueInfo;
					articleStep.state = 2;
				}
				// This reads presenter.state again, so the article step and the meta step are
				// updated on the same mediator.
				final Mediator metaMediator = presenter.state;
				final Publication publication = (Publication) triple.first;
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
