// Stand-in for the Firebase datatransport client-metrics time window (renamed as metrics.GlobalLogState): the span the logged metrics cover, in milliseconds.
package metrics;

public final class GlobalLogState {

    public final long startMs;
    public final long endMs;

    public GlobalLogState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }

    @Override
    public String toString() {
        return "GlobalLogState{startMs=" + startMs + ", endMs=" + endMs + "}";
    }
}
