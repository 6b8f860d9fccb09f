/*
 * Holds a coroutine Job passed in at construction; the final field keeps the same Job for the
 * holder's lifetime.
 */
package app.auth;

public final class FlowHolder {
    public final kotlinx.coroutines.Job flow;

    public FlowHolder(kotlinx.coroutines.Job upstream) {
        flow = upstream;
    }
}
