// Stand-in for the Play services Tasks API's task (renamed as tasks.Task): the public names over the short ones of i2.h.
package tasks;

import java.util.concurrent.Executor;

public abstract class Task<T> extends i2.h<T> {

    public final Task<T> addOnSuccessListener(Executor executor, TaskSuccessListener listener) {
        return (Task<T>) e(executor, listener);
    }

    public final Task<T> addOnFailureListener(Executor executor, TaskFailureListener listener) {
        return (Task<T>) d(executor, listener);
    }

    public final Task<T> addOnCanceledListener(Executor executor, TaskCanceledListener listener) {
        return (Task<T>) a(executor, listener);
    }

    public abstract Task<T> addOnCompleteListener(Executor executor, i2.c_2 listener);

    public abstract boolean isCanceled();

    public final boolean isComplete() {
        return j();
    }

    public final boolean isSuccessful() {
        return k();
    }

    public final T getResult() {
        return i();
    }

    public final Exception getException() {
        return h();
    }

    /** A task completed with what the continuation returns once this one finished. */
    public abstract Task continueWith(Executor executor, Continuation continuation);

    /** A task that follows the task the continuation returns once this one finished. */
    public abstract Task continueWithTask(Executor executor, Continuation continuation);

    /** A task that follows the task the continuation makes from this one's result. */
    public abstract Task onSuccessTask(Executor executor, SuccessContinuation continuation);
}
