/*
 * Contract for time units; ChronoUnit implements it with fixed Durations.
 */
package j$.time.temporal;

import java.time.Duration;

public interface TemporalUnit {
    Temporal b(Temporal temporal, long amount);

    Duration d();

    boolean a();

    boolean c();
}
