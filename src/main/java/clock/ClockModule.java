package clock;

import providers.InstanceProvider;

/**
 * Provides the wall clock.
 */
public final class ClockModule {

    /** Gives a clock that reads the system time. */
    public static final InstanceProvider clockProvider = () -> (Clock) System::currentTimeMillis;

    private ClockModule() {
    }
}
