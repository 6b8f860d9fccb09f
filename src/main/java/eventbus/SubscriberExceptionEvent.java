/*
 * Holds the bus, the subscriber's exception, the event being delivered and the subscriber, so a
 * handler of this event can tell which delivery failed.
 */
package eventbus;

/**
 * Posted when a subscriber method threw.
 */
public final class SubscriberExceptionEvent {
    public final EventBus eventBus;
    public final Throwable throwable;
    public final Object causingEvent;
    public final Object causingSubscriber;

    public SubscriberExceptionEvent(EventBus eventBus, Throwable throwable, Object causingEvent, Object causingSubscriber) {
        this.eventBus = eventBus;
        this.throwable = throwable;
        this.causingEvent = causingEvent;
        this.causingSubscriber = causingSubscriber;
    }
}
