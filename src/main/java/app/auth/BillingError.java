package app.auth;

import kotlin.jvm.internal.Intrinsics;
import net.session.BillingFailure;

/**
 * Equality depends only on err, not on the stack trace.
 */
public final class BillingError extends Throwable {
    public final BillingFailure error;

    public BillingError(BillingFailure err) {
        Intrinsics.checkNotNullParameter(err, "err");
        // The message is err.toString(), and err is checked for null before it is used.
        super(err.toString());
        this.error = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BillingError)) return false;
        BillingError that = (BillingError) other;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses only reason for the hash, so equals on err must also imply equal reasons.
        return this.error.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "BillingError(err=" + this.error + ")";
    }
}
