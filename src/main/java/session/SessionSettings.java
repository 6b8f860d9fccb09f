/*
 * Two final values set once by the constructor and never checked, so any count, even zero or
 * negative, is kept.
 */
package session;

/**
 * Per-session limits of crash reporting.
 */
public final class SessionSettings {
    public final int maxCustomExceptionEvents;
    public final boolean trackSessions;

    public SessionSettings(int maxCustomExceptionEvents, boolean trackSessions) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
        this.trackSessions = trackSessions;
    }
}
