/*
 * Wraps a non-null BillingResult as a plain value that does not extend AuthState. Equality,
 * hashing and text form all delegate to the result.
 */
package app.auth2;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFreshBillingError {
    public final BillingResult billingResult;

    public SessionFreshBillingError(BillingResult billingResult) {
        super();
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Null is rejected at construction, so hashCode can call billingResult.hashCode() with no
        // null branch.
        this.billingResult = billingResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionFreshBillingError)) {
            return false;
        } else {
            SessionFreshBillingError that = (SessionFreshBillingError)other;
            // The match relies on BillingResult.equals via the null-safe areEqual, the same
            // pattern the other billing wrappers use.
            if (!Intrinsics.areEqual(this.billingResult, that.billingResult)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.billingResult.hashCode();
    }

    public String toString() {
        return "SessionFreshBillingError(billingResult=" + this.billingResult + ")";
    }
}
