package request;

import java.util.List;

/**
 * A batch of recorded method calls with its telemetry version.
 */
public final class RequestBundle {
    /**
     * Keeps the caller's list itself, not a copy, so later changes to that list show here.
     */
    public final int version;
    public final List<SessionPoint> points;

    public RequestBundle(final int version, final List<SessionPoint> points) {
        this.version = version;
        this.points = points;
    }
}
