// Stand-in for the Play services Tasks helpers (renamed as results.NullChecks): a task already completed with a result.
package results;

import tasks.PendingTask;
import tasks.Task;

public final class NullChecks {

    private NullChecks() {
    }

    public static <T> Task<T> forResult(T result) {
        PendingTask<T> task = new PendingTask<>();
        task.setResult(result);
        return task;
    }
}
