package m8;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava's shared schedulers under the name the launcher reads; IO is the blocking-work pool.
 */
public final class SchedulerHolder {

    /**
     * Schedulers.io() grows its thread pool on demand, so it fits blocking calls.
     */
    public static final Scheduler IO = Schedulers.io();

    private SchedulerHolder() {
    }
}
