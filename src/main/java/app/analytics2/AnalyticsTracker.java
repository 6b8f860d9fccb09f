package app.analytics2;

/**
 * A tracker that analytics events and consent choices are reported to; BrazeTracker is the one
 * implementation.
 */
public interface AnalyticsTracker {
}
