/*
 * findSubscriberMethods climbs from the given class through its superclasses, stopping at the
 * first Java or Android library class. It keeps each method whose name suffix threadModeOf maps to
 * a thread mode. Results go into a static map shared by every finder, so later calls for the same
 * class skip reflection.
 */
package eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Finds the public one-argument methods named onEvent, onEventMainThread, onEventBackgroundThread
 * and onEventAsync of a class and its superclasses (library classes are not searched); results are
 * cached per class.
 */
public final class SubscriberMethodFinder {
    private static final String ON_EVENT = "onEvent";
    private static final Map<Class<?>, List<SubscriberMethod>> METHOD_CACHE = new HashMap<>();

    public List<SubscriberMethod> findSubscriberMethods(Class<?> subscriberClass) {
        synchronized (METHOD_CACHE) {
            List<SubscriberMethod> cached = METHOD_CACHE.get(subscriberClass);
            if (cached != null) {
                return cached;
            }
        }
        List<SubscriberMethod> subscriberMethods = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        Class<?> clazz = subscriberClass;
        while (clazz != null) {
            String name = clazz.getName();
            // Stopping at the first library class also leaves out every class above it.
            if (name.startsWith("java.") || name.startsWith("javax.") || name.startsWith("android.")
                    || name.startsWith("androidx.")) {
                break;
            }
            for (Method method : clazz.getDeclaredMethods()) {
                String methodName = method.getName();
                if (!methodName.startsWith(ON_EVENT)) {
                    continue;
                }
                int modifiers = method.getModifiers();
                // Only public instance methods count; bridge and synthetic copies are skipped so
                // one source method is not listed twice.
                if ((modifiers & Modifier.PUBLIC) == 0 || (modifiers & (Modifier.STATIC | Modifier.ABSTRACT)) != 0
                        || method.isBridge() || method.isSynthetic()) {
                    continue;
                }
                Class<?>[] parameterTypes = method.getParameterTypes();
                if (parameterTypes.length != 1) {
                    continue;
                }
                // The suffix after onEvent picks the mode: onEventAsync gives Async, while a name
                // such as onEventFoo yields null and is skipped.
                ThreadMode threadMode = threadModeOf(methodName.substring(ON_EVENT.length()));
                if (threadMode == null) {
                    continue;
                }
                // A method overridden in a subclass is taken once, from the subclass.
                if (seen.add(methodName + '>' + parameterTypes[0].getName())) {
                    subscriberMethods.add(new SubscriberMethod(method, threadMode, parameterTypes[0]));
                }
            }
            clazz = clazz.getSuperclass();
        }
        // The exception comes before caching, so every later call for such a class scans it again
        // and throws again.
        if (subscriberMethods.isEmpty()) {
            throw new EventBusException("Subscriber " + subscriberClass + " has no public methods called " + ON_EVENT);
        }
        // The lock is released while scanning; two threads scanning one class both store their
        // lists, and the later one stays.
        synchronized (METHOD_CACHE) {
            METHOD_CACHE.put(subscriberClass, subscriberMethods);
        }
        return subscriberMethods;
    }

    private static ThreadMode threadModeOf(String suffix) {
        switch (suffix) {
            case "":
                return ThreadMode.PostThread;
            case "MainThread":
                return ThreadMode.MainThread;
            case "BackgroundThread":
                return ThreadMode.BackgroundThread;
            case "Async":
                return ThreadMode.Async;
            default:
                return null;
        }
    }
}
