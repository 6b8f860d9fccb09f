// Stand-in for RxJava's subscription helper under its renamed short name (J7.g_2): the marker of a cancelled subscription and how to cancel one held in a reference.
package J7;

import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscription;

public enum g_2 implements Subscription {
    CANCELLED;

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }

    /** Cancels the held subscription once; true when this call did it. */
    public static boolean a(AtomicReference<Subscription> reference) {
        Subscription current = reference.get();
        if (current != CANCELLED) {
            current = reference.getAndSet(CANCELLED);
            if (current != CANCELLED) {
                if (current != null) {
                    current.cancel();
                }
                return true;
            }
        }
        return false;
    }

    /** Sets the subscription once; a second one is cancelled. */
    public static boolean b(AtomicReference<Subscription> reference, Subscription subscription) {
        // Unlike RxJava, a second subscription is cancelled without a report to RxJavaPlugins.
        if (!reference.compareAndSet(null, subscription)) {
            subscription.cancel();
            return false;
        }
        return true;
    }
}
