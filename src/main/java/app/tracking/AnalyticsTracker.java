/*
 * Holds one EventBus, shared through INSTANCE, for posting tracking events and registering
 * subscribers. Its builder switches off logging of missing subscribers and subscriber exceptions,
 * the events sent for both, and rethrowing. register and unregister take the bus's lock, run the
 * subscribe and unsubscribe steps themselves, skip objects already in the wanted state and log at
 * debug level.
 */
package app.tracking;

import eventbus.EventBus;
import eventbus.EventBusBuilder;
import eventbus.EventBusException;
import eventbus.SubscriberMethod;
import eventbus.Subscription;
import logging.Logger;
import logging.LoggerFactory;

import java.util.HashMap;
import java.util.List;

public final class AnalyticsTracker {
    public static final Logger LOGGER = LoggerFactory.getLogger(AnalyticsTracker.class);
    public static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public final EventBus eventBus;

    public AnalyticsTracker() {
        // reading the static cache makes sure EventBus is initialised first
        HashMap eventTypesCache = EventBus.eventTypesCache;
        EventBusBuilder builder = new EventBusBuilder();
        builder.logNoSubscriberMessages = false;
        builder.logSubscriberExceptions = false;
        builder.sendNoSubscriberEvent = false;
        builder.sendSubscriberExceptionEvent = false;
        builder.throwSubscriberException = false;
        this.eventBus = new EventBus(builder);
    }

    public final void post(Object obj) {
        this.eventBus.post(obj);
    }

    public final void register(Object obj) {
        try {
            // Skips an object that is already registered, so calling register twice does not
            // subscribe its methods again.
            if (!this.eventBus.isRegistered(obj)) {
                EventBus eventBus = this.eventBus;
                synchronized (eventBus) {
                    for (SubscriberMethod subscriberMethod : (List<SubscriberMethod>) eventBus.subscriberMethodFinder.findSubscriberMethods(obj.getClass())) {
                        eventBus.subscribe(obj, subscriberMethod);
                    }
                }
                LOGGER.debug(obj.getClass().getSimpleName(), "Register '{}'");
            }
        } catch (EventBusException e) {
            // Errors from finding or subscribing methods are only logged by their message, so
            // register does not throw an EventBusException.
            LOGGER.error(e.getMessage());
        }
    }

    public final void unregister(Object obj) {
        if (this.eventBus.isRegistered(obj)) {
            EventBus eventBus = this.eventBus;
            synchronized (eventBus) {
                // typesBySubscriber lists the event types the object subscribed to. The object's
                // subscriptions are removed from each type's list, and then its entry is dropped.
                List eventTypes = (List) eventBus.typesBySubscriber.get(obj);
                if (eventTypes != null) {
                    for (Class eventType : (List<Class>) eventTypes) {
                        List subscriptions = (List) eventBus.subscriptionsByEventType.get(eventType);
                        if (subscriptions != null) {
                            int size = subscriptions.size();
                            for (int i = 0; i < size; i++) {
                                Subscription subscription = (Subscription) subscriptions.get(i);
                                if (subscription.subscriber == obj) {
                                    subscription.active = false;
                                    subscriptions.remove(i);
                                    // After remove(i) the next entry moves into slot i, so i and
                                    // size step back to recheck that slot and stay in bounds.
                                    // Example: with [a, obj, obj, b] and i at 1, obj is removed,
                                    // slot 1 is rechecked, the second obj is removed, then b is
                                    // checked and the loop ends.
                                    i--;
                                    size--;
                                }
                            }
                        }
                    }
                    eventBus.typesBySubscriber.remove(obj);
                } else {
                    obj.getClass().toString();
                }
            }
            LOGGER.debug(obj.getClass().getSimpleName(), "Unregister '{}'");
        }
    }
}
