package events;

/**
 * Asks the main screen to check for the newest issue.
 */
public final class RefreshRootEvent {
}
