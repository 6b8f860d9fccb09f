package app.dispatch;

import java.util.concurrent.Executor;

import persistence.EventRepository;

import sync.SyncGuard;

/**
 * Makes sure the stored events get scheduled for sending: the work runs on the executor, under
 * the store's guard.
 */
public final class ConfigurationProvider {
    public final Executor executor;
    public final EventRepository repository;
    public final ContextProvider scheduler;
    public final SyncGuard guard;

    /**
     * Only holds its collaborators. CriticalTask takes this object as its target and does the
     * work.
     */
    public ConfigurationProvider(Executor executor, EventRepository repository, ContextProvider scheduler, SyncGuard guard) {
        this.executor = executor;
        this.repository = repository;
        this.scheduler = scheduler;
        this.guard = guard;
    }
}
