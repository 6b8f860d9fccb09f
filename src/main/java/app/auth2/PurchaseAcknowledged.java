/*
 * Value wrapper around one BillingResult. Equality, hashing and text form all delegate to it.
 */
package app.auth2;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseAcknowledged {
    public final BillingResult billingResult;

    public PurchaseAcknowledged(BillingResult billingResult) {
        super();
        // Null is rejected here, so hashCode can call billingResult.hashCode() without a check.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseAcknowledged)) {
            return false;
        } else {
            PurchaseAcknowledged that = (PurchaseAcknowledged)other;
            // Delegates to BillingResult.equals through the null-safe areEqual, so the outcome
            // depends entirely on how BillingResult defines equality.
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
        return "PurchaseAcknowledged(billingResult=" + this.billingResult + ")";
    }
}
