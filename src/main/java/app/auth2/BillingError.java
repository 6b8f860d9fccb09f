/*
 * Turns a BillingResult into an AuthState outcome. Equality, hashing and text form all come from
 * that one result.
 */
package app.auth2;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingError extends AuthState {
    public final BillingResult error;

    public BillingError(BillingResult error) {
        super();
        // A null result is rejected here, so equals, hashCode and toString can read the field
        // without null checks.
        Intrinsics.checkNotNullParameter(error, "error");
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BillingError)) {
            return false;
        } else {
            BillingError that = (BillingError)other;
            // Intrinsics.areEqual is a null-safe equals, so two wrappers match only when their
            // BillingResults are equal by BillingResult.equals.
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "BillingError(error=" + this.error + ")";
    }
}
