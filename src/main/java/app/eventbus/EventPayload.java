package app.eventbus;

/**
 * What an {@link EventCallback} is told about: the value that changed.
 */
public class EventPayload {
    public final Object value;

    /**
     * The value is kept as given, null included, and never changes.
     */
    public EventPayload(Object value) {
        this.value = value;
    }
}
