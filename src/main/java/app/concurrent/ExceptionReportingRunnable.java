/*
 * Runs a task for a ContextSupplier and passes any Exception from it to the supplier's fail
 * method. The mode chosen by ScheduledRunTask decides whether that exception is also rethrown, and
 * whether a successful run goes on to update the DelegatingScheduledFuture that owns the supplier.
 */
package app.concurrent;

import callbacks.ContextSupplier;

public final class ExceptionReportingRunnable implements Runnable
{
    public final int mode;
    public final Runnable task;
    public final ContextSupplier future;
    
    public ExceptionReportingRunnable(final Runnable task, final ContextSupplier future, final int mode) {
        this.mode = mode;
        this.task = task;
        this.future = future;
    }
    
    @Override
    public final void run() {
        // mode 0 reports and rethrows, mode 1 only reports, other modes also complete the owning future on success
        switch (this.mode) {
            case 0: {
                try {
                    this.task.run();
                }
                catch (Exception ex) {
                    this.future.fail(ex);
                    // Rethrowing lets the executor running this wrapper see the failure too;
                    // Errors are not caught in any mode.
                    throw ex;
                }
                break;
            }
            case 1: {
                try {
                    this.task.run();
                }
                catch (Exception ex2) {
                    this.future.fail(ex2);
                }
                break;
            }
            default: {
                try {
                    this.task.run();
                    // The cast needs the supplier's owner to be a DelegatingScheduledFuture; any
                    // other owner throws ClassCastException, which the catch below hands to fail.
                    final DelegatingScheduledFuture delegatingScheduledFuture = (DelegatingScheduledFuture)this.future.owner;
                    final Object resultValue = u.h.h_2;
                    if (u.h.g.f(delegatingScheduledFuture, null, resultValue)) {
                        u.h.c(delegatingScheduledFuture);
                    }
                }
                catch (Exception ex3) {
                    this.future.fail(ex3);
                }
                break;
            }
        }
    }
}
