/*
 * Runs Rx actions on the thread of a given Android Handler by wrapping each runnable in a C_2 and
 * posting it as a delayed Message. createWorker hands out HandlerWorker instances that share the
 * same handler and async flag.
 */
package android.scheduler;

import android.os.Handler;
import android.os.Message;

import io.reactivex.disposables.Disposable;
import io.reactivex.C_2;
import io.reactivex.Scheduler;

import java.util.concurrent.TimeUnit;

/** A {@link Scheduler} which executes actions on a {@link Handler}. */
public final class HandlerScheduler extends Scheduler {
	public final Handler handler;
	public final boolean trackMessages;

	public HandlerScheduler(Handler handler, boolean track) {
		this.handler = handler;
		this.trackMessages = track;
	}

	@Override
	public Scheduler.Worker createWorker() {
		return new HandlerWorker(handler, trackMessages);
	}

	@Override
	public Disposable scheduleDirect(Runnable run, long delay, TimeUnit unit) {
		if (run == null) throw new NullPointerException("run == null");
		if (unit == null) throw new NullPointerException("unit == null");

		C_2 scheduled = new C_2(handler, run);
		Message message = Message.obtain(handler, scheduled);
		// When the flag is set, the message is marked asynchronous, so synchronization barriers in
		// the looper's queue do not hold it back.
		if (trackMessages) {
			message.setAsynchronous(true);
		}

		// toMillis truncates, so a delay under one millisecond becomes 0.
		handler.sendMessageDelayed(message, unit.toMillis(delay));
		return scheduled;
	}
}
