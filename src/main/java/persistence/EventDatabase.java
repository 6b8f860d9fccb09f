package persistence;

import app.sync.ActionCallback;

import sync.SyncGuard;

/**
 * The event store that also guards itself: critical sections run one at a time.
 */
public class EventDatabase implements EventRepository, SyncGuard {

    /**
     * The task runs while holding this object's lock, so two critical sections never overlap.
     */
    public synchronized Object runCriticalSection(ActionCallback task) {
        return task.execute();
    }
}
