/*
 * Scheduled tick that does no task work on the scheduling thread; it hands the task to the owner's
 * executor wrapped in an ExceptionReportingRunnable.
 */
package app.concurrent;

import callbacks.ContextSupplier;

public final class ScheduledRunTask implements Runnable
{
    public final int mode;
    public final ListeningScheduledExecutor owner;
    public final Runnable task;
    public final ContextSupplier future;
    
    public ScheduledRunTask(final ListeningScheduledExecutor owner, final Runnable task, final ContextSupplier future, final int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
        this.future = future;
    }
    
    @Override
    public final void run() {
        switch (this.mode) {
            // Modes map onto the wrapper's modes: 0 stays 0 (report and rethrow), 1 becomes 2
            // (also completes the owning future on success), anything else becomes 1 (report
            // only).
            default: {
                this.owner.executor.execute(new ExceptionReportingRunnable(this.task, this.future, 1));
                return;
            }
            case 0: {
                this.owner.executor.execute(new ExceptionReportingRunnable(this.task, this.future, 0));
                return;
            }
            case 1: {
                this.owner.executor.execute(new ExceptionReportingRunnable(this.task, this.future, 2));
                return;
            }
        }
    }
}
