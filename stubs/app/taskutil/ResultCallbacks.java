// Stand-in for the Play services Tasks helpers (renamed as app.taskutil.ResultCallbacks): a task that is already complete.
package app.taskutil;

import tasks.PendingTask;
import tasks.Task;

public final class ResultCallbacks {

    private ResultCallbacks() {
    }

    public static Task completed(Object result) {
        PendingTask task = new PendingTask();
        task.setResult(result);
        return task;
    }
}
