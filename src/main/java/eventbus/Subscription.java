package eventbus;

/**
 * A subscriber object with one of its onEvent methods; active turns false on unregistering, so a
 * post already under way skips it.
 */
public final class Subscription {
    public final Object subscriber;
    public final SubscriberMethod subscriberMethod;
    /**
     * Volatile so that clearing the flag on one thread is seen by deliveries running on other
     * threads.
     */
    public volatile boolean active;

    public Subscription(Object subscriber, SubscriberMethod subscriberMethod) {
        this.subscriber = subscriber;
        this.subscriberMethod = subscriberMethod;
        this.active = true;
    }
}
