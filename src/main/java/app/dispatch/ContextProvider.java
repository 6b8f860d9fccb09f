package app.dispatch;

import android.content.Context;

import persistence.EventRepository;

/**
 * Schedules the sending of stored events with the system, by the scheduler settings.
 */
public final class ContextProvider {
    public final Context context;
    public final EventRepository repository;
    public final SchedulerSettings settings;

    /**
     * All three are kept as given, and none of them is checked for null here.
     */
    public ContextProvider(Context context, EventRepository repository, SchedulerSettings settings) {
        this.context = context;
        this.repository = repository;
        this.settings = settings;
    }
}
