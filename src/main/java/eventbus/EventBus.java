/*
 * Two indexes are kept under this bus's lock: event type to its subscriptions, and subscriber to
 * the event types it registered; subscribe fills both together. post queues the event in state
 * kept per thread, and only the outermost post on a thread drains that queue, so a post made from
 * inside a subscriber never recurses into delivery. Each event is matched against every class and
 * interface it is assignable to. Every matching subscription goes to postToSubscription, which
 * runs it inline, on the main looper, on the single background thread or on the cached pool. A
 * subscriber method's failure may produce another event through the same queue.
 */
package eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Delivers posted events to the onEvent methods of registered subscribers: to the methods taking
 * the event's class, its superclasses or its interfaces, on the thread each method's name asks for.
 * Events posted while a post is under way on the same thread are delivered after it, in order.
 */
public class EventBus {
    public static final String TAG = "Event";
    /** Event class to the event class, its superclasses and all their interfaces. */
    public static final HashMap<Class<?>, List<Class<?>>> eventTypesCache = new HashMap<>();

    /**
     * Copy-on-write lists let postSingleEvent iterate a snapshot outside the lock while subscribe
     * appends to the same list.
     */
    public final HashMap<Class<?>, CopyOnWriteArrayList<Subscription>> subscriptionsByEventType = new HashMap<>();
    /**
     * Per subscriber, one entry per registered method, so a subscriber with two methods for one
     * type lists that type twice.
     */
    public final HashMap<Object, List<Class<?>>> typesBySubscriber = new HashMap<>();
    public final SubscriberMethodFinder subscriberMethodFinder = new SubscriberMethodFinder();

    /**
     * Copied from the builder once; a bus's behaviour cannot change after construction.
     */
    public final boolean logSubscriberExceptions;
    public final boolean logNoSubscriberMessages;
    public final boolean sendSubscriberExceptionEvent;
    public final boolean sendNoSubscriberEvent;
    public final boolean throwSubscriberException;

    /**
     * A single thread, so BackgroundThread deliveries handed off from the main thread run one at a
     * time, in the order they were handed off.
     */
    private final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
    /**
     * Each Async delivery gets a pool thread; these may run concurrently and finish in any order.
     */
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();
    /**
     * Created on first use by mainHandler with double-checked locking; volatile makes the fully
     * built handler visible to other threads.
     */
    private volatile Handler mainHandler;

    /**
     * Each thread gets its own queue and flags, so posts on different threads never share a queue.
     */
    private final ThreadLocal<PostingState> currentPostingState = new ThreadLocal<PostingState>() {
        @Override
        protected PostingState initialValue() {
            return new PostingState();
        }
    };

    public EventBus() {
        this(new EventBusBuilder());
    }

    public EventBus(EventBusBuilder builder) {
        this.logSubscriberExceptions = builder.logSubscriberExceptions;
        this.logNoSubscriberMessages = builder.logNoSubscriberMessages;
        this.sendSubscriberExceptionEvent = builder.sendSubscriberExceptionEvent;
        this.sendNoSubscriberEvent = builder.sendNoSubscriberEvent;
        this.throwSubscriberException = builder.throwSubscriberException;
    }

    public synchronized boolean isRegistered(Object subscriber) {
        return typesBySubscriber.containsKey(subscriber);
    }

    /**
     * Adds one subscriber method; the caller holds the lock of this bus.
     */
    public void subscribe(Object subscriber, SubscriberMethod subscriberMethod) {
        Class<?> eventType = subscriberMethod.eventType;
        CopyOnWriteArrayList<Subscription> subscriptions = subscriptionsByEventType.get(eventType);
        Subscription newSubscription = new Subscription(subscriber, subscriberMethod);
        // The first subscription for a type creates its list; later ones are checked so the same
        // method of the same subscriber is not added twice, which would deliver each event twice.
        if (subscriptions == null) {
            subscriptions = new CopyOnWriteArrayList<>();
            subscriptionsByEventType.put(eventType, subscriptions);
        } else {
            for (Subscription subscription : subscriptions) {
                // Subscribers are compared by identity, so two equal but distinct objects can both
                // register the same method.
                if (subscription.subscriber == subscriber && subscription.subscriberMethod.method.equals(subscriberMethod.method)) {
                    throw new EventBusException("Subscriber " + subscriber.getClass() + " already registered to event " + eventType);
                }
            }
        }
        // New subscriptions are appended, so the subscribers of one type are invoked in
        // registration order.
        subscriptions.add(newSubscription);
        List<Class<?>> subscribedEvents = typesBySubscriber.get(subscriber);
        if (subscribedEvents == null) {
            subscribedEvents = new ArrayList<>();
            typesBySubscriber.put(subscriber, subscribedEvents);
        }
        subscribedEvents.add(eventType);
    }

    public void post(Object event) {
        PostingState postingState = currentPostingState.get();
        // The event is queued before the isPosting check, so a nested post from inside a
        // subscriber is kept rather than lost.
        postingState.eventQueue.add(event);
        if (postingState.isPosting) {
            // The outer post on this thread delivers it once the current event is done.
            return;
        }
        // Decided once per outermost post; a thread without a looper counts as off the main
        // thread.
        postingState.isMainThread = Looper.myLooper() != null && Looper.myLooper() == Looper.getMainLooper();
        postingState.isPosting = true;
        try {
            while (!postingState.eventQueue.isEmpty()) {
                // remove(0) takes the oldest event, so nested posts are delivered first in, first
                // out after the current event; events added during the loop are picked up by this
                // same loop.
                postSingleEvent(postingState.eventQueue.remove(0), postingState);
            }
        } finally {
            // Reset even when a subscriber exception is rethrown, so the next post on this thread
            // starts a new drain; events still queued then go out with that post.
            postingState.isPosting = false;
            postingState.isMainThread = false;
        }
    }

    private void postSingleEvent(Object event, PostingState postingState) {
        boolean found = false;
        // For an event of class B extending A, the order is B, then B's interfaces, A, A's
        // interfaces and Object; found turns true if any of these types has subscribers.
        for (Class<?> eventType : lookupAllEventTypes(event.getClass())) {
            CopyOnWriteArrayList<Subscription> subscriptions;
            // Only the map lookup is locked; subscriber methods run without holding this bus's
            // lock.
            synchronized (this) {
                subscriptions = subscriptionsByEventType.get(eventType);
            }
            if (subscriptions == null || subscriptions.isEmpty()) {
                continue;
            }
            for (Subscription subscription : subscriptions) {
                postToSubscription(subscription, event, postingState.isMainThread);
            }
            found = true;
        }
        if (!found) {
            if (logNoSubscriberMessages) {
                Log.d(TAG, "No subscribers registered for event " + event.getClass());
            }
            // Both exclusions stop a loop: an event about an unheard or failed event never
            // produces another such event.
            if (sendNoSubscriberEvent && !(event instanceof NoSubscriberEvent) && !(event instanceof SubscriberExceptionEvent)) {
                post(new NoSubscriberEvent(this, event));
            }
        }
    }

    private void postToSubscription(final Subscription subscription, final Object event, boolean isMainThread) {
        switch (subscription.subscriberMethod.threadMode) {
            case PostThread:
                invokeSubscriber(subscription, event);
                break;
            case MainThread:
                // On the main thread the call is made inline; otherwise it is queued on the main
                // looper, and post returns before the subscriber runs.
                if (isMainThread) {
                    invokeSubscriber(subscription, event);
                } else {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            invokeSubscriber(subscription, event);
                        }
                    });
                }
                break;
            case BackgroundThread:
                // Only a post from the main thread is handed to the background executor; any other
                // posting thread runs the subscriber itself.
                if (isMainThread) {
                    backgroundExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            invokeSubscriber(subscription, event);
                        }
                    });
                } else {
                    invokeSubscriber(subscription, event);
                }
                break;
            // Async always goes to the pool, even when posted from a background thread.
            default:
                asyncExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        invokeSubscriber(subscription, event);
                    }
                });
                break;
        }
    }

    private Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (this) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }

    void invokeSubscriber(Subscription subscription, Object event) {
        // A subscriber unregistered after the event was queued for it gets nothing.
        if (!subscription.active) {
            return;
        }
        try {
            // Reflection wraps whatever the subscriber throws in InvocationTargetException, whose
            // cause is the subscriber's own exception.
            subscription.subscriberMethod.method.invoke(subscription.subscriber, event);
        } catch (InvocationTargetException e) {
            handleSubscriberException(subscription, event, e.getCause());
        } catch (IllegalAccessException e) {
            // An access failure bypasses the settings below and reaches the caller as an
            // IllegalStateException.
            throw new IllegalStateException("Unexpected exception", e);
        }
    }

    private void handleSubscriberException(Subscription subscription, Object event, Throwable cause) {
        // A failure while handling a SubscriberExceptionEvent is at most logged, never rethrown or
        // reposted, so failing exception handlers cannot feed each other.
        if (event instanceof SubscriberExceptionEvent) {
            if (logSubscriberExceptions) {
                SubscriberExceptionEvent exceptionEvent = (SubscriberExceptionEvent) event;
                Log.e(TAG, "SubscriberExceptionEvent subscriber " + subscription.subscriber.getClass()
                        + " threw an exception", cause);
                Log.e(TAG, "Initial event " + exceptionEvent.causingEvent + " caused exception in "
                        + exceptionEvent.causingSubscriber, exceptionEvent.throwable);
            }
            return;
        }
        // Throwing takes precedence over logging and the exception event; for a delivery made off
        // the posting thread it surfaces on that executor or looper thread, not in the poster.
        if (throwSubscriberException) {
            throw new EventBusException("Invoking subscriber failed", cause);
        }
        if (logSubscriberExceptions) {
            Log.e(TAG, "Could not dispatch event: " + event.getClass() + " to subscribing class "
                    + subscription.subscriber.getClass(), cause);
        }
        if (sendSubscriberExceptionEvent) {
            // Sent through post, so from a posting thread it joins that thread's queue and is
            // delivered after the current event.
            post(new SubscriberExceptionEvent(this, cause, event, subscription.subscriber));
        }
    }

    /**
     * The event class, its superclasses and every interface of them, for example ArrayList gives
     * ArrayList, AbstractList, List, Collection, Iterable, ... and Object.
     */
    public static List<Class<?>> lookupAllEventTypes(Class<?> eventClass) {
        // The static cache is shared by every bus; a class is walked once, and later lookups
        // return the same list instance.
        synchronized (eventTypesCache) {
            List<Class<?>> eventTypes = eventTypesCache.get(eventClass);
            if (eventTypes == null) {
                eventTypes = new ArrayList<>();
                Class<?> clazz = eventClass;
                // Climbs to Object, whose getSuperclass is null; interfaces come right after the
                // class that declares them.
                while (clazz != null) {
                    eventTypes.add(clazz);
                    addInterfaces(eventTypes, clazz.getInterfaces());
                    clazz = clazz.getSuperclass();
                }
                eventTypesCache.put(eventClass, eventTypes);
            }
            return eventTypes;
        }
    }

    private static void addInterfaces(List<Class<?>> eventTypes, Class<?>[] interfaces) {
        for (Class<?> interfaceClass : interfaces) {
            // Skipping an interface already present avoids duplicates when several classes
            // implement it and avoids descending into its superinterfaces again.
            if (!eventTypes.contains(interfaceClass)) {
                eventTypes.add(interfaceClass);
                addInterfaces(eventTypes, interfaceClass.getInterfaces());
            }
        }
    }

    /** What one thread is posting: its queue of events and whether it is on the main thread. */
    static final class PostingState {
        /**
         * Used as a first-in, first-out queue; only its own thread touches it, so it needs no
         * locking.
         */
        final List<Object> eventQueue = new ArrayList<>();
        /**
         * True while this thread's outermost post is draining the queue.
         */
        boolean isPosting;
        boolean isMainThread;
    }
}
