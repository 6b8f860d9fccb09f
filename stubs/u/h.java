// Stand-in for the resolvable future base class (renamed as u.h) under the Firebase concurrency code: a small settable Future.
package u;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The value field b is null while pending, h_2 for a null result, an a_2 when cancelled, a
 * Failure when failed, else the result. Completing goes through g.f (compare-and-set) and then c.
 */
public abstract class h implements Future {

    /** Result marker for a successful completion without a value. */
    public static final Object h_2 = new Object();

    /** Compare-and-set access to b. */
    public static final Cas g = new Cas();

    public volatile Object b;

    public h() {
    }

    /** Runs once after the future completed, in whatever way. */
    public void b() {
    }

    /** Wakes the waiters of a future that was just completed and runs its b(). */
    public static void c(h future) {
        synchronized (future) {
            future.notifyAll();
        }
        future.b();
    }

    /**
     * A null throwable is stored here. AndroidX's resolvable future rejects it with a
     * NullPointerException.
     */
    public final boolean setException(Throwable throwable) {
        if (g.f(this, null, new Failure(throwable))) {
            c(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        // Nothing is interrupted here. AndroidX's resolvable future calls interruptTask() when
        // mayInterruptIfRunning is true.
        if (g.f(this, null, new a_2(mayInterruptIfRunning))) {
            c(this);
            return true;
        }
        return false;
    }

    @Override
    public boolean isCancelled() {
        return b instanceof a_2;
    }

    @Override
    public boolean isDone() {
        return b != null;
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
        synchronized (this) {
            while (b == null) {
                wait();
            }
        }
        return report(b);
    }

    @Override
    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        final long deadline = System.nanoTime() + unit.toNanos(timeout);
        synchronized (this) {
            while (b == null) {
                final long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return report(b);
    }

    private static Object report(Object value) throws ExecutionException {
        if (value instanceof a_2) {
            throw new CancellationException("Task was cancelled.");
        }
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == h_2 ? null : value;
    }

    public static final class Failure {
        public final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public static final class Cas {
        /** Sets future.b to update when it still holds expect. */
        public boolean f(h future, Object expect, Object update) {
            synchronized (future) {
                if (future.b != expect) {
                    return false;
                }
                future.b = update;
                return true;
            }
        }
    }
}
