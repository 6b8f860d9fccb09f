/*
 * Wraps an app.auth2.BillingError in a Throwable whose message is the wrapped value's toString, so
 * it can be thrown or passed as a failure cause; equality and hashing both follow the wrapped
 * value.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class BillingError extends Throwable {
    public final app.auth2.BillingError error;

    public BillingError(app.auth2.BillingError err) {
        // The message is err.toString(), so a null err fails in the super constructor call.
        super(err.toString());
        Intrinsics.checkNotNullParameter(err, "err");
        this.error = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingError)) return false;
        BillingError that = (BillingError) other;
        // Intrinsics.areEqual is a null-aware equals that defers to the wrapped value's own
        // equals.
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingError(err=" + this.error + ")";
    }
}
