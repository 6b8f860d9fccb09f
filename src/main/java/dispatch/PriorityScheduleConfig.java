package dispatch;

import java.util.Map;

import clock.Clock;

/**
 * The schedules of all priorities, computed from a clock.
 */
public final class PriorityScheduleConfig {

    public final Clock clock;
    public final Map configs;

    /**
     * The map is stored as passed, not copied, so later changes to it show here.
     */
    public PriorityScheduleConfig(final Clock clock, final Map configs) {
        this.clock = clock;
        this.configs = configs;
    }
}
