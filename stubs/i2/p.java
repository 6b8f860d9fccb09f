// Stand-in for the Play services Tasks API's task implementation under its renamed short name (i2.p): a tasks.PendingTask.
package i2;

public class p<T> extends tasks.PendingTask<T> {

    public p() {
        super();
    }

    /** Renamed onSuccessTask: the continuation maps the result to the next task, which this one's result follows. */
    public final p m(java.util.concurrent.Executor executor, final g_2 continuation) {
        final p next = new p();
        onSuccessTask(executor, result -> (tasks.Task) continuation.l(result))
                .addOnCompleteListener(Runnable::run, finished -> {
                    if (((tasks.Task) finished).isCanceled()) {
                        next.trySetCanceled();
                    } else if (finished.h() != null) {
                        next.trySetException(finished.h());
                    } else {
                        next.trySetResult(finished.i());
                    }
                });
        return next;
    }

    /** Renamed continueWith: a task completed with what the continuation makes of this finished one. */
    public final p g(java.util.concurrent.Executor executor, final X7.g_2 continuation) {
        final p next = new p();
        addOnCompleteListener(executor, finished -> {
            try {
                next.setResult(continuation.a((h) finished));
            } catch (Exception e) {
                next.setException(e);
            }
        });
        return next;
    }

    /** Renamed setException. */
    public final void n(Exception exception) {
        setException(exception);
    }

    /** Renamed setResult. */
    public final void o(T result) {
        setResult(result);
    }
}
