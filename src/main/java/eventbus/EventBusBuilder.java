package eventbus;

/**
 * Settings of a new EventBus; all on by default except throwing subscriber exceptions.
 */
public final class EventBusBuilder {
    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    /**
     * Off by default. When on, a subscriber's exception is rethrown and is neither logged nor
     * posted.
     */
    public boolean throwSubscriberException;
}
