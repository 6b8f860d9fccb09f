/*
 * Receives the loaded Root. Each Root is posted on the presenter's bus as a RootState carrying the
 * force-refresh flag. Errors go to the presenter's onError. Completion clears the running flag.
 */
package app.download;

import de.minetor.hd.backend.model.Root;

import app.tracking.RootState;
import rx.Subscriber;

public final class RootSubscriber extends Subscriber<Root>
{
	public final DownloadPresenter controller;
	public final boolean forceRefresh;

	public RootSubscriber(final DownloadPresenter mediator, final boolean forceUpdate)
	{
		super();
		this.controller = mediator;
		this.forceRefresh = forceUpdate;
	}

	@Override
	public final void onCompleted()
	{
		//reset running flag in order to allow a subsequent download
		this.controller.running.set(false);
	}

	@Override
	public final void onError(final Throwable throwable)
	{
		// This subscriber does not clear the running flag on error; that is left to the
		// presenter's onError.
		this.controller.onError(throwable);

	}

	@Override
	public final void onNext(final Root root)
	{
		this.controller.bus.post(new RootState(root, this.forceRefresh));
	}
}
