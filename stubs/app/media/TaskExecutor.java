// Stand-in for the measurement SDK's worker under its renamed name (app.media.TaskExecutor): runs tasks on one thread until stopped.
package app.media;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TaskExecutor {
    public final ExecutorService service = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        service.execute(task);
    }

    public void stop() {
        service.shutdown();
    }
}
