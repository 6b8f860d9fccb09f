// Stands for rxandroid's HandlerScheduler.ScheduledRunnable (private there), which the code constructs; written from its callers.
package io.reactivex;

import android.os.Handler;

import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * A runnable posted to a Handler that can be cancelled as a Disposable.
 */
public final class C_2 implements Runnable, Disposable {
	private final Handler handler;
	private final Runnable delegate;
	private volatile boolean disposed;

	public C_2(Handler handler, Runnable delegate) {
		this.handler = handler;
		this.delegate = delegate;
	}

	@Override
	public void run() {
		try {
			delegate.run();
		} catch (Throwable t) {
			// A failure in the delegate goes to RxJavaPlugins instead of leaving run.
			RxJavaPlugins.onError(t);
		}
	}

	@Override
	public void dispose() {
		// removeCallbacks only drops a post that has not started yet.
		handler.removeCallbacks(this);
		disposed = true;
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}
}
