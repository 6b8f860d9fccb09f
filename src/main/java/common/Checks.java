package common;

import android.os.Handler;
import android.os.Looper;

/**
 * Thread checks that throw at once.
 */
public final class Checks {

    private Checks() {
    }

    /** Throws unless the calling thread is the handler's thread. */
    public static void checkHandlerThread(final Handler handler) {
        // Loopers are compared by identity. A thread without a looper gets null and always fails.
        if (Looper.myLooper() != handler.getLooper()) {
            throw new IllegalStateException("Must be called on the handler thread");
        }
    }
}
