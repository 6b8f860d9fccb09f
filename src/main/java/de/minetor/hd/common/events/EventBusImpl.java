/*
 * Wraps one greenrobot EventBus set up to stay silent: it logs nothing about missing subscribers
 * or subscriber exceptions, posts no events about them and does not rethrow subscriber exceptions.
 * Callers post, register and unregister through this class. register and unregister check
 * isRegistered first, so repeated calls do nothing.
 */
package de.minetor.hd.common.events;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.EventBusException;
import de.greenrobot.event.NoSubscriberEvent;
import de.greenrobot.event.SubscriberExceptionEvent;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EventBusImpl {

    public static final Logger logger = LoggerFactory.getLogger(EventBusImpl.class);
    public static final EventBusImpl INSTANCE = new EventBusImpl();
    public final EventBus eventBus;

    public EventBusImpl() {
        // With throwSubscriberException off, an exception thrown inside a subscriber does not
        // reach the caller of post.
        this.eventBus = EventBus.builder()
                .logNoSubscriberMessages(false)
                .logSubscriberExceptions(false)
                .sendNoSubscriberEvent(false)
                .sendSubscriberExceptionEvent(false)
                .throwSubscriberException(false)
                .build();
    }

    public static EventBusImpl getInstance() {
        return INSTANCE;
    }

    public void post(Object message) {
        this.eventBus.post(message);
    }


    /**
     * Empty; with the send flags above turned off, the bus does not post these event types.
     */
    public void subscriberException(SubscriberExceptionEvent event) {
    }

    public void noSubscriberException(NoSubscriberEvent event) {
    }

    public boolean isRegistered(Object subscriber) {
        return this.eventBus.isRegistered(subscriber);
    }

    public void register(Object subscriber) {
        try {
            if (!isRegistered(subscriber)) {
                this.eventBus.register(subscriber);
                logger.debug("Register '{}'", subscriber.getClass().getSimpleName());
            }
        } catch (EventBusException e) {
            logger.debug(e.getMessage());
        }

    }

    public void unregister(Object subscriber) {
        if (this.eventBus.isRegistered(subscriber)) {
            this.eventBus.unregister(subscriber);
            logger.debug("Unregister '{}'", subscriber.getClass().getSimpleName());
        }
    }
}
