/*
 * Holds one eagerly created RxJava computation scheduler, which Schedulers2 reads when it loads.
 */
package rx.schedulers;

public abstract class ComputationSchedulers
{
	public static final io.reactivex.rxjava3.internal.schedulers.ComputationScheduler instance = new io.reactivex.rxjava3.internal.schedulers.ComputationScheduler();
}
