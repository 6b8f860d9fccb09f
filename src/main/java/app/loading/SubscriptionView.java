package app.loading;

import kotlin.jvm.functions.Function1;

/**
 * The loading state of a subscription check: a blocking check shows its progress through the
 * callback (invoked with true when loading starts and false when it ends).
 */
public final class SubscriptionView {
    public final Function1 onLoading;
    public boolean blocking;
    public boolean loading;

    public SubscriptionView(Function1 onLoading) {
        this.onLoading = onLoading;
    }

    /** A blocking check starts loading at once, with its progress shown. */
    public final void setBlocking(boolean blocking) {
        this.blocking = blocking;
        // Turning blocking off clears the flag first, so the end of loading is not passed to the
        // callback.
        setLoading(blocking);
    }

    public final void setLoading(boolean loading) {
        // A repeated value is ignored, so the callback hears only changes.
        if (this.loading == loading) {
            return;
        }
        this.loading = loading;
        if (blocking) {
            onLoading.invoke(loading);
        }
    }
}
