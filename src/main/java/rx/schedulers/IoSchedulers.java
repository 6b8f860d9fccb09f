/*
 * Holds one eagerly created RxJava I/O scheduler for Schedulers2.
 */
package rx.schedulers;

import io.reactivex.rxjava3.internal.schedulers.IoScheduler;

public abstract class IoSchedulers
{
	public static final IoScheduler instance = new IoScheduler();
}
