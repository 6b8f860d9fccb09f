/*
 * Holds one eagerly created RxJava single-thread scheduler for Schedulers2.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.SingleScheduler;

public abstract class SingleSchedulers
{
	public static final SingleScheduler instance = new SingleScheduler();
}
