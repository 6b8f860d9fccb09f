package eventbus;

/**
 * Thrown when a subscriber cannot be registered, for example a class without onEvent methods.
 */
public class EventBusException extends RuntimeException {

    public EventBusException(String message) {
        super(message);
    }

    /**
     * Used when invoking a subscriber fails. The subscriber's own exception is the cause.
     */
    public EventBusException(String message, Throwable cause) {
        super(message, cause);
    }
}
