// Stand-in for the Play services Tasks API's helpers (renamed as taskutil.NullChecks): ready-made tasks.
package taskutil;

import tasks.PendingTask;
import tasks.Task;

public final class NullChecks {
    private NullChecks() {
    }

    /** A task already completed with the value. */
    public static <T> Task<T> forResult(T value) {
        PendingTask<T> task = new PendingTask<>();
        task.trySetResult(value);
        return task;
    }
}
