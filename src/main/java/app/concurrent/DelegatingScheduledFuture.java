/*
 * Wraps the ScheduledFuture returned by a ScheduleFunction, which receives a ContextSupplier built
 * with this instance. Ordering and delay queries go straight to the wrapped future, and b()
 * cancels it.
 */
package app.concurrent;

import callbacks.ContextSupplier;

import java.util.concurrent.Delayed;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelegatingScheduledFuture extends u.h implements ScheduledFuture
{
    public final ScheduledFuture delegate;
    
    public DelegatingScheduledFuture(final ScheduleFunction scheduleFunction) {
        super();
        this.delegate = scheduleFunction.schedule(new ContextSupplier(3, this));
    }
    
    @Override
    public final void b() {
        final Future delegate = this.delegate;
        final Object value = this.b;
        // Interruption is requested only when the inherited b value is a u.a_2 whose a is true;
        // any other value cancels without interrupting.
        delegate.cancel(value instanceof u.a_2 && ((u.a_2)value).a);
    }
    
    @Override
    public final int compareTo(final Object o) {
        return this.delegate.compareTo((Delayed)o);
    }
    
    @Override
    public final long getDelay(final TimeUnit timeUnit) {
        return this.delegate.getDelay(timeUnit);
    }
}
