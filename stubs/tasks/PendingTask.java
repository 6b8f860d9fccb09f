// Stand-in for the Play services Tasks API's task implementation (renamed as tasks.PendingTask): completes once, then runs its listeners on their executors.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

/** d is true once the task was canceled. */
public class PendingTask<T> extends Task<T> {

    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    public volatile boolean d;
    private T result;
    private Exception exception;

    public PendingTask() {
    }

    // --- completion ---

    public final boolean trySetResult(T value) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
        }
        flush();
        return true;
    }

    public final void setResult(T value) {
        if (!trySetResult(value)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetException(Exception e) {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            exception = e;
        }
        flush();
        return true;
    }

    public final void setException(Exception e) {
        if (!trySetException(e)) {
            throw new IllegalStateException("Task is already complete");
        }
    }

    public final boolean trySetCanceled() {
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            d = true;
        }
        flush();
        return true;
    }

    private void flush() {
        final List<Runnable> run;
        synchronized (lock) {
            run = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : run) {
            r.run();
        }
    }

    /** Runs the action on the executor once the task is complete (at once if it already is). */
    private void whenComplete(final Executor executor, final Runnable action) {
        final Runnable dispatch = () -> executor.execute(action);
        synchronized (lock) {
            if (!complete) {
                pending.add(dispatch);
                return;
            }
        }
        dispatch.run();
    }

    // --- state ---

    @Override
    public final Exception h() {
        synchronized (lock) {
            return exception;
        }
    }

    @Override
    public final T i() {
        synchronized (lock) {
            if (!complete) {
                throw new IllegalStateException("Task is not yet complete");
            }
            if (d) {
                throw new CancellationException("Task is already canceled.");
            }
            if (exception != null) {
                // A failed task's getResult throws a plain RuntimeException that wraps the
                // failure. Play services instead throws RuntimeExecutionException, which the
                // TaskRecord stub imitates with TaskExecutionException.
                throw new RuntimeException(exception);
            }
            return result;
        }
    }

    @Override
    public final boolean j() {
        synchronized (lock) {
            return complete;
        }
    }

    @Override
    public final boolean k() {
        synchronized (lock) {
            return complete && !d && exception == null;
        }
    }

    @Override
    public final boolean isCanceled() {
        return d;
    }

    // --- listeners ---

    @Override
    public final i2.h<T> a(Executor executor, final TaskCanceledListener listener) {
        whenComplete(executor, () -> {
            if (d) {
                listener.onCanceled();
            }
        });
        return this;
    }

    @Override
    public final i2.h<T> d(Executor executor, final TaskFailureListener listener) {
        whenComplete(executor, () -> {
            if (!d && h() != null) {
                listener.onFailure(h());
            }
        });
        return this;
    }

    @Override
    public final i2.h<T> e(Executor executor, final TaskSuccessListener listener) {
        whenComplete(executor, () -> {
            if (k()) {
                listener.onSuccess(result);
            }
        });
        return this;
    }

    @Override
    public final Task<T> addOnCompleteListener(Executor executor, final i2.c_2 listener) {
        whenComplete(executor, () -> listener.d(this));
        return this;
    }

    // --- chaining ---

    @Override
    public final Task continueWith(Executor executor, final Continuation continuation) {
        final PendingTask next = new PendingTask();
        whenComplete(executor, () -> {
            try {
                next.trySetResult(continuation.then(this));
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public final Task continueWithTask(Executor executor, final Continuation continuation) {
        final PendingTask next = new PendingTask();
        whenComplete(executor, () -> {
            try {
                follow((Task) continuation.then(this), next);
            } catch (Exception e) {
                next.trySetException(e);
            }
        });
        return next;
    }

    @Override
    public final Task onSuccessTask(Executor executor, final SuccessContinuation continuation) {
        final PendingTask next = new PendingTask();
        whenComplete(executor, () -> {
            if (d) {
                next.trySetCanceled();
            } else if (h() != null) {
                next.trySetException(h());
            } else {
                try {
                    follow(continuation.afterFetch(result), next);
                } catch (Exception e) {
                    next.trySetException(e);
                }
            }
        });
        return next;
    }

    /** Completes next the way source completes; a null source fails it. */
    private static void follow(final Task source, final PendingTask next) {
        if (source == null) {
            next.trySetException(new NullPointerException("Continuation returned null"));
            return;
        }
        source.addOnCompleteListener(Runnable::run, finished -> {
            final Task done = (Task) finished;
            if (done.isCanceled()) {
                next.trySetCanceled();
            } else if (done.isSuccessful()) {
                next.trySetResult(done.getResult());
            } else {
                next.trySetException(done.getException());
            }
        });
    }
}
