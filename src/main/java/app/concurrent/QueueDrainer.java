/*
 * Drains the owner's queue on one thread at a time: each pass takes the queue lock, claims the
 * running state on first entry, polls one task and runs it outside the lock. The state and
 * runSequence are changed only while holding the owner's queue lock. The loop ends when the queue
 * is empty or another drainer already holds state 4.
 */
package app.concurrent;

import java.util.logging.Level;

/**
 * The worker a SequentialExecutor submits to its delegate: runs the queued tasks one after the
 * other until the queue is empty. States: 1 idle, 2 queuing, 3 queued, 4 running.
 */
public final class QueueDrainer implements Runnable
{
    public final SequentialExecutor owner;
    
    public QueueDrainer(final SequentialExecutor owner) {
        super();
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        try {
            this.drain();
        }
        catch (Error error) {
            synchronized (this.owner.queue) {
                this.owner.state = 1;
            }
            throw error;
        }
    }
    
    private void drain() {
        boolean interrupted = false;
        boolean running = false;
        try {
            while (true) {
                final Runnable task;
                synchronized (this.owner.queue) {
                    if (!running) {
                        // Another drainer already runs the queue.
                        if (this.owner.state == 4) {
                            return;
                        }
                        // Counts drains, not tasks: it grows once when this drainer claims the
                        // queue.
                        ++this.owner.runSequence;
                        this.owner.state = 4;
                        running = true;
                    }
                    task = (Runnable)this.owner.queue.poll();
                    if (task == null) {
                        this.owner.state = 1;
                        return;
                    }
                }
                // Clears the interrupt flag before each task so one task's interrupt does not
                // carry into the next; the finally block restores it if any was seen.
                interrupted |= Thread.interrupted();
                try {
                    task.run();
                }
                catch (RuntimeException ex) {
                    SequentialExecutor.LOGGER.log(Level.SEVERE, "Exception while executing runnable " + task, ex);
                }
            }
        }
        finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
