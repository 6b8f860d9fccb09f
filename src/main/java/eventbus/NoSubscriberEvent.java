package eventbus;

/**
 * Posted when an event found no subscriber.
 */
public final class NoSubscriberEvent {
    public final EventBus eventBus;
    /**
     * An event finding no subscriber never triggers a further NoSubscriberEvent.
     */
    public final Object originalEvent;

    public NoSubscriberEvent(EventBus eventBus, Object originalEvent) {
        this.eventBus = eventBus;
        this.originalEvent = originalEvent;
    }
}
