/*
 * Holds one eagerly created RxJava new-thread scheduler for Schedulers2.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.NewThreadScheduler;

public abstract class NewThreadSchedulers
{
	public static final NewThreadScheduler instance = new NewThreadScheduler();
}
