/*
 * Schedules periodic tasks by pairing an executor that runs them with a scheduled executor that
 * times them. Both schedule methods build a PeriodicScheduleFunction over this instance and wrap
 * it in a DelegatingScheduledFuture, so the caller gets a future whose calls are delegated.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Times tasks on scheduledExecutor and runs them on executor: the scheduler thread only hands
 * each run off (see ScheduledRunTask).
 */
public final class ListeningScheduledExecutor
{
    public final ExecutorService executor;
    public final ScheduledExecutorService scheduledExecutor;
    
    public ListeningScheduledExecutor(final ExecutorService executor, final ScheduledExecutorService scheduledExecutor) {
        super();
        this.executor = executor;
        this.scheduledExecutor = scheduledExecutor;
    }
    
    /**
     * The final argument 0 selects the fixed-rate mode; scheduleWithFixedDelay passes 1 with the
     * same other arguments, and period here becomes its delay.
     */
    public final ScheduledFuture scheduleAtFixedRate(final Runnable task, final long initialDelay, final long period, final TimeUnit unit) {
        return new DelegatingScheduledFuture(new PeriodicScheduleFunction(this, task, initialDelay, period, unit, 0));
    }
    
    public final ScheduledFuture scheduleWithFixedDelay(final Runnable task, final long initialDelay, final long delay, final TimeUnit unit) {
        return new DelegatingScheduledFuture(new PeriodicScheduleFunction(this, task, initialDelay, delay, unit, 1));
    }
}
