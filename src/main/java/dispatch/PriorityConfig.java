package dispatch;

import java.util.Set;

/**
 * The schedule of one priority: the delay between attempts, the longest delay and the conditions
 * that must hold.
 */
public final class PriorityConfig {

    public final long delta;
    public final long maxAllowedDelay;
    public final Set flags;

    /**
     * The boxed Longs are unboxed here, so a null delta or maxAllowedDelay throws
     * NullPointerException.
     */
    public PriorityConfig(final Long delta, final Long maxAllowedDelay, final Set flags) {
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }
}
