// Stand-in for the desugar library's j$.time.TimeConversions: converts its Instant to the JDK's.
package j$.time;

public final class TimeConversions {
    private TimeConversions() {
    }

    public static java.time.Instant convert(Instant instant) {
        return instant == null ? null : java.time.Instant.ofEpochSecond(instant.seconds, instant.nanos);
    }
}
