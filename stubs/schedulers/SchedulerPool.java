// Stand-in for PSPDFKit's schedulers (schedulers.SchedulerPool): background is where work off the main thread runs.
package schedulers;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public final class SchedulerPool {
    public static final Scheduler background = Schedulers.io();

    private SchedulerPool() {
    }
}
