// Stand-in for the measurement SDK's core under its renamed name (app.media.AppMeasurementCore): holds its executor; nothing is measured or sent.
package app.media;

import java.util.HashSet;
import java.util.Set;

public class AppMeasurementCore {
    private static final Set<TaskExecutor> ATTACHED = new HashSet<>();

    public final TaskExecutor executor;

    public AppMeasurementCore(TaskExecutor executor) {
        this.executor = executor;
        synchronized (ATTACHED) {
            ATTACHED.add(executor);
        }
    }

    /** Detaches the executor from the core, so no further work is handed to it. */
    public static void detach(TaskExecutor executor) {
        synchronized (ATTACHED) {
            ATTACHED.remove(executor);
        }
    }
}
