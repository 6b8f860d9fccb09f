/*
 * Starts a periodic schedule on the owner's scheduledExecutor, where each tick only hands the task
 * to the owner's executor through a ScheduledRunTask. Mode 0 schedules at a fixed rate; any other
 * mode keeps a fixed delay between runs.
 */
package app.concurrent;

import callbacks.ContextSupplier;

import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class PeriodicScheduleFunction implements ScheduleFunction
{
    public final int mode;
    public final ListeningScheduledExecutor owner;
    public final Runnable task;
    public final long initialDelay;
    public final long period;
    public final TimeUnit unit;
    
    public PeriodicScheduleFunction(final ListeningScheduledExecutor owner, final Runnable task, final long initialDelay, final long period, final TimeUnit unit, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
        this.initialDelay = initialDelay;
        this.period = period;
        this.unit = unit;
    }
    
    @Override
    public final ScheduledFuture schedule(final ContextSupplier contextSupplier) {
        switch (this.mode) {
            default: {
                // Non-zero modes use ScheduledRunTask mode 2, which reaches its default branch, so
                // task failures are only reported to the ContextSupplier, never rethrown.
                return this.owner.scheduledExecutor.scheduleWithFixedDelay(new ScheduledRunTask(this.owner, this.task, contextSupplier, 2), this.initialDelay, this.period, this.unit);
            }
            case 0: {
                // Mode 0 pairs fixed-rate timing with ScheduledRunTask mode 0, whose wrapper
                // rethrows failures after reporting them.
                return this.owner.scheduledExecutor.scheduleAtFixedRate(new ScheduledRunTask(this.owner, this.task, contextSupplier, 0), this.initialDelay, this.period, this.unit);
            }
        }
    }
}
