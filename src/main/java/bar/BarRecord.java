package bar;

import java.lang.ref.WeakReference;

/**
 * A message bar in the queue of the bar manager (com.google.firebase.messaging.s_2): how long it
 * stays, and the bar's callback, held weakly so that a gone bar drops out.
 */
public final class BarRecord {
    public int duration;
    /**
     * The record does not keep the callback alive. get returns null once it has been collected.
     */
    public final WeakReference<ManagerCallback> callbackRef;

    public BarRecord(final int duration, final ManagerCallback callback) {
        this.duration = duration;
        this.callbackRef = new WeakReference<>(callback);
    }
}
