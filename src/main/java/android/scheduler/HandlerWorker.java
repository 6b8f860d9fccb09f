/*
 * Posts runnables to one Handler and tags every message with this worker, so dispose() can drop
 * all of its pending work with a single removeCallbacksAndMessages call. The volatile disposed
 * flag is checked both before and after posting, which covers a dispose() that runs at the same
 * time.
 */
package android.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.C_2;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

public final class HandlerWorker extends Scheduler.Worker {
	public final Handler handler;
	public final boolean trackMessages;
	/**
	 * Volatile so that a dispose() on another thread is seen by schedule() without locking.
	 */
	public volatile boolean disposed;

	public HandlerWorker(Handler handler, boolean trackMessages) {
		this.handler = handler;
		this.trackMessages = trackMessages;
	}

	@Override
	public void dispose() {
		disposed = true;
		// Removes each pending message whose obj is this worker, and schedule sets that on every
		// message it posts.
		handler.removeCallbacksAndMessages(this);
	}

	@Override
	public boolean isDisposed() {
		return disposed;
	}

	@Override public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");

		// Once disposed, nothing is posted and the caller gets a disposable that does nothing.
		if (disposed) {
			return EmptyDisposable.INSTANCE;
		}

		C_2 scheduled = new C_2(handler, run);
		Message message = Message.obtain(handler, scheduled);
		message.obj = this; // Used as token for batch disposal of this worker's runnables.
		if (trackMessages) {
			message.setAsynchronous(true);
		}

		handler.sendMessageDelayed(message, unit.toMillis(delay));

		// Re-check disposed state for removing in case we were racing a call to dispose().
		if (disposed) {
			handler.removeCallbacks(scheduled);
			return EmptyDisposable.INSTANCE;
		}

		return scheduled;
	}
}
