/*
 * Lazy log-message supplier for an ErrorResult: invoking it builds text naming the failed
 * operation, chosen by kind, followed by the result's error.
 */
package app.auth;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import app.auth2.ErrorResult;
import app.auth2.SessionResult;

public final class ErrorLogLambda extends Lambda implements Function0 {

    public final int kind;
    public final SessionResult error;

    public ErrorLogLambda(ErrorResult errorResult, int kind) {
        super(0);
        this.kind = kind;
        this.error = errorResult;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the session create-or-refresh text; any other value selects the purchase
        // text.
        switch (this.kind) {
            case 0:
                return "CreateOrRefreshSession error: " + ((ErrorResult) error).error;
            default:
                return "WhoAmI4Droid.purchaseProduct error: " + ((ErrorResult) error).error;
        }
    }
}
