package events;

/**
 * Posted when the content of an issue failed to load; the main screen offers a retry.
 */
public final class ContentLoadFailedEvent {
}
