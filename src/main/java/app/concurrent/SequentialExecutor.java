/*
 * Funnels submitted runnables through one queue and hands a single shared QueueDrainer to the
 * delegate executor. The state field is guarded by the queue lock: in 1 and 2 execute submits the
 * drainer, in 3 and 4 it only enqueues. runSequence lets execute tell whether its own submission
 * is still the current one.
 */
package app.concurrent;

import N1.A_2;

import wrappers.SequencedTask;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.logging.Logger;

public final class SequentialExecutor implements Executor
{
    public static final Logger LOGGER;
    public final Executor delegate;
    public final ArrayDeque<Object> queue;
    public int state;
    public long runSequence;
    public final QueueDrainer drainer;
    
    public SequentialExecutor(final Executor delegate) {
        super();
        this.queue = new ArrayDeque<Object>();
        this.state = 1;
        this.runSequence = 0L;
        this.drainer = new QueueDrainer(this);
        A_2.g(delegate);
        this.delegate = delegate;
    }
    
    @Override
    public final void execute(final Runnable e) {
        A_2.g(e);
        final long runSequence;
        final SequencedTask sequencedTask;
        final Object queue = this.queue;
        synchronized (queue) {
            final int state = this.state;
            // In states 3 and 4 the runnable is queued as is, without a SequencedTask wrapper, and
            // the drainer is not submitted again.
            if (state == 4 || state == 3) {
                this.queue.add(e);
                return;
            }
            // Captured under the lock so the check after submission can detect any change made in
            // between.
            runSequence = this.runSequence;
            sequencedTask = new SequencedTask(e, 1);
            this.queue.add(sequencedTask);
            this.state = 2;
        }
        try {
            this.delegate.execute(this.drainer);
        }
        catch (RuntimeException | Error ex) {
            final Object queue3 = this.queue;
            synchronized (queue3) {
                final int state2 = this.state;
                // The wrapper is removed only if state is still 1 or 2 and it is still queued. A
                // RejectedExecutionException is swallowed only when no removal happened; other
                // exceptions, and rejections whose task was removed, are rethrown.
                final boolean removed = (state2 == 1 || state2 == 2) && this.queue.removeLastOccurrence(sequencedTask);
                if (!(ex instanceof RejectedExecutionException) || removed) {
                    throw ex;
                }
            }
            return;
        }
        if (this.state != 2) {
            return;
        }
        final Object queue2 = this.queue;
        synchronized (queue2) {
            // Promotes 2 to 3 only if neither runSequence nor state changed since submission;
            // otherwise the newer values stay.
            if (this.runSequence == runSequence && this.state == 2) {
                this.state = 3;
            }
        }
    }
    
    @Override
    public final String toString() {
        final String value = String.valueOf(this.delegate);
        return new StringBuilder(value.length() + 38).append("SequentialExecutor@").append(System.identityHashCode(this)).append("{").append(value).append("}").toString();
    }
    
    static {
        LOGGER = Logger.getLogger(app.concurrent.SequentialExecutor.class.getName());
    }
}
