/*
 * Adapts processOnError2 to a one-argument function so Rx onErrorReturn can turn an error into a
 * PurchaseResult. Mode chooses the flow name the error is tagged with.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ProcessErrorMapper extends Lambda implements Function1 {
    public final SubscriptionPresenter presenter;
    public final int mode;

    public ProcessErrorMapper(SubscriptionPresenter subscriptionPresenter, int i) {
        super(1);
        this.mode = i;
        this.presenter = subscriptionPresenter;
    }

    public final Object invoke(Object obj) {
        Throwable th = (Throwable) obj;
        Intrinsics.checkNotNullParameter(th, "it");
        return presenter.processOnError2(getString(this.mode), th);
    }

    /**
     * Mode 0 gives login, modes 1 and 2 give offer, mode 3 gives null so no failure event is
     * posted, and mode 4 or any other value gives register.
     */
    private String getString(int mode) {

        switch (mode) {
            case 0:
                return "login";
            case 1:
            case 2:
                return "offer";
            case 3:
                return null;
            case 4:
                return "register";
            default:
                return "register";
        }
    }
}
