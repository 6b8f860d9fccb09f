// Stand-in for the desugar library's j$.time.Instant (Android's backport of java.time.Instant), with only what ImmutableDate's conversions use.
package j$.time;

public final class Instant {
    public final long seconds;
    public final int nanos;

    private Instant(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    public static Instant ofEpochMilli(long millis) {
        return new Instant(Math.floorDiv(millis, 1000L), (int) Math.floorMod(millis, 1000L) * 1000000);
    }
}
