// Stand-in for RxJava's argument checks and shared functions under their renamed short name (w7.d_2).
package w7;

import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public final class d_2 {
    /** Asks the upstream for everything at once. */
    public static final Consumer<Subscription> l = subscription -> subscription.request(Long.MAX_VALUE);

    private d_2() {
    }

    public static <T> T b(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }

    public static int g(int value, String message) {
        if (value <= 0) {
            throw new IllegalArgumentException(message + " but it was " + value);
        }
        return value;
    }
}
