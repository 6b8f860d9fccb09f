package eventbus;

import java.lang.reflect.Method;

/**
 * One onEvent method of a subscriber class: the method, its thread mode and the event type it
 * takes.
 */
public final class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    /**
     * The only parameter type. Events of this type or of a subtype reach the method.
     */
    public final Class<?> eventType;

    public SubscriberMethod(Method method, ThreadMode threadMode, Class<?> eventType) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
    }
}
