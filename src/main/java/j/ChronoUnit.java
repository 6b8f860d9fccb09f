/*
 * Enumerates time units, each pairing a display name with a fixed Duration, from one nanosecond up
 * to FOREVER. d() returns that Duration, toString() the name, and b() passes the amount and this
 * unit to the Temporal's f method.
 */
package j$.time.temporal;

import java.time.Duration;

public enum ChronoUnit implements TemporalUnit {
    NANOS("Nanos", Duration.ofNanos(1L)),
    MICROS("Micros", Duration.ofNanos(1000L)),
    MILLIS("Millis", Duration.ofNanos(1000000L)),
    SECONDS("Seconds", Duration.ofSeconds(1L)),
    MINUTES("Minutes", Duration.ofSeconds(60L)),
    HOURS("Hours", Duration.ofSeconds(3600L)),
    HALF_DAYS("HalfDays", Duration.ofSeconds(43200L)),
    DAYS("Days", Duration.ofSeconds(86400L)),
    WEEKS("Weeks", Duration.ofSeconds(604800L)),
    /**
     * YEARS is 365.2425 days (31556952 s), MONTHS a twelfth of that, and DECADES through ERAS are
     * 10, 100, 1000 and 1e9 years.
     */
    MONTHS("Months", Duration.ofSeconds(2629746L)),
    YEARS("Years", Duration.ofSeconds(31556952L)),
    DECADES("Decades", Duration.ofSeconds(315569520L)),
    CENTURIES("Centuries", Duration.ofSeconds(3155695200L)),
    MILLENNIA("Millennia", Duration.ofSeconds(31556952000L)),
    ERAS("Eras", Duration.ofSeconds(31556952000000000L)),
    FOREVER("Forever", Duration.ofSeconds(Long.MAX_VALUE, 999999999L));

    private final String a;
    private final Duration b;

    private ChronoUnit(String name, Duration duration) {
        this.a = name;
        this.b = duration;
    }

    @Override
    public final Duration d() {
        return this.b;
    }

    @Override
    public final boolean a() {
        // Relies on declaration order: true from DAYS through ERAS; c() below differs only by also
        // including FOREVER.
        return compareTo(DAYS) >= 0 && this != FOREVER;
    }

    @Override
    public final boolean c() {
        return compareTo(DAYS) >= 0;
    }

    @Override
    public final Temporal b(Temporal temporal, long amount) {
        return temporal.f(amount, this);
    }

    @Override
    public final String toString() {
        return this.a;
    }
}
