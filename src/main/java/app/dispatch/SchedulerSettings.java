package app.dispatch;

import clock.Clock;

/**
 * When the sending of stored events is scheduled; times are read from the clock.
 */
public final class SchedulerSettings {
    public final Clock clock;

    /**
     * The clock is kept as given, and scheduling times are read from it.
     */
    public SchedulerSettings(Clock clock) {
        this.clock = clock;
    }
}
