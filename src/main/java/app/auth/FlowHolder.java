package app.auth;

/**
 * Exposes the upstream value as flow without wrapping or copying it.
 */
public final class FlowHolder {
    public final L8.d0_2 flow;

    public FlowHolder(L8.t0_2 upstream) {
        flow = upstream;
    }
}
