package markers;

/**
 * Event type that no one may post; its handler fails at once.
 */
public final class NullEvent {
}
