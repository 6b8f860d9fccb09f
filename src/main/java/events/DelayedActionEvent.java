package events;

/**
 * Asks the main screen to return to its first page after a short delay.
 */
public final class DelayedActionEvent {
}
