/*
 * Starts a schedule for a given ContextSupplier and returns the resulting ScheduledFuture.
 */
package app.concurrent;

import callbacks.ContextSupplier;

import java.util.concurrent.ScheduledFuture;

public interface ScheduleFunction
{
    ScheduledFuture schedule(final ContextSupplier p0);
}
