package app.tracking;

/**
 * Base of the events posted on the bus for the main screen and the tracking.
 */
public abstract class TrackingEvent {
}
