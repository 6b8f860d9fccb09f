package app.eventbus;

/**
 * Told each time the observed value changes.
 */
public interface EventCallback {

    /**
     * Called after each change, and payload carries the new value.
     */
    void onChanged(EventPayload payload);
}
