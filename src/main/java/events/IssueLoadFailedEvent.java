package events;

/**
 * Posted when an issue failed to load; the main screen offers a retry.
 */
public final class IssueLoadFailedEvent {
}
