// Stand-in for the Braze SDK's event subscriber (com.braze.events.IEventSubscriber).
package com.braze.events;

public interface IEventSubscriber<T> {
    void trigger(T event);
}
