/*
 * Carries a BillingResult as a plain value. Equality, hashing and text form come from that result
 * alone.
 */
package app.auth2;

import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

public final class BillingFlowFinished {
    public final BillingResult result;

    public BillingFlowFinished(BillingResult result) {
        super();
        // Unlike most of the sibling wrappers, the constructor runs no null check, so the result
        // is stored exactly as given.
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof BillingFlowFinished)) {
            return false;
        } else {
            BillingFlowFinished that = (BillingFlowFinished)other;
            // The comparison is null-safe: two instances that both hold a null result count as
            // equal here.
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.result.hashCode();
    }

    public String toString() {
        return "BillingFlowFinished(result=" + this.result + ")";
    }
}
