// Stand-in for the Play services Tasks API's static helpers under their renamed short name (H9.a_2): finished tasks and a task run on an executor.
package H9;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import i2.p;

public final class a_2 {

    private a_2() {
    }

    /** A task run on the executor that completes with the callable's result or exception. */
    public static p i(Executor executor, final Callable callable) {
        final p task = new p();
        executor.execute(() -> {
            try {
                task.trySetResult(callable.call());
            } catch (Exception e) {
                task.trySetException(e);
            }
        });
        return task;
    }

    /** A task that has failed with the exception. */
    public static p q(Exception exception) {
        p task = new p();
        task.trySetException(exception);
        return task;
    }

    /** A task that has succeeded with the result. */
    public static p r(Object result) {
        p task = new p();
        task.trySetResult(result);
        return task;
    }
}
