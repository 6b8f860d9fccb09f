/*
 * A TrackingEvent that adds no fields; its type alone tells it apart.
 */
package app.tracking;

public final class EmptyTrackingEvent extends TrackingEvent {
}
