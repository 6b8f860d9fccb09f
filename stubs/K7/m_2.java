// Stand-in for RxJava's notification encoding under its renamed short name (K7.m_2): items, the end and errors as queue entries, and their delivery.
package K7;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public final class m_2 {
    /** The entry that stands for the end of the stream. */
    public static final Object COMPLETE = new Object();

    /** The entry that stands for a failure. */
    public static final class ErrorNotification {
        public final Throwable error;

        public ErrorNotification(Throwable error) {
            this.error = error;
        }
    }

    /** The entry that hands the subscription to the subscriber. */
    public static final class SubscriptionNotification {
        public final Subscription subscription;

        public SubscriptionNotification(Subscription subscription) {
            this.subscription = subscription;
        }
    }

    private m_2() {
    }

    public static Object subscription(Subscription subscription) {
        return new SubscriptionNotification(subscription);
    }

    public static Object error(Throwable error) {
        return new ErrorNotification(error);
    }

    /** Hands the entry to the subscriber; true when it ended the stream. */
    @SuppressWarnings("unchecked")
    public static boolean b(Subscriber subscriber, Object entry) {
        if (entry == COMPLETE) {
            subscriber.onComplete();
            return true;
        }
        if (entry instanceof ErrorNotification) {
            subscriber.onError(((ErrorNotification) entry).error);
            return true;
        }
        if (entry instanceof SubscriptionNotification) {
            subscriber.onSubscribe(((SubscriptionNotification) entry).subscription);
            return false;
        }
        subscriber.onNext(entry);
        return false;
    }
}
