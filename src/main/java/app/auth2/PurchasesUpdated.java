/*
 * Holds a required BillingResult and a purchases list, with value equality and hashing over both.
 */
package app.auth2;

import com.android.billingclient.api.BillingResult;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesUpdated {
    public final BillingResult billingResult;
    public final List purchases;

    public PurchasesUpdated(BillingResult billingResult, List purchases) {
        super();
        // Only billingResult is checked. purchases is stored exactly as given, by reference.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        this.billingResult = billingResult;
        this.purchases = purchases;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchasesUpdated)) {
            return false;
        } else {
            PurchasesUpdated that = (PurchasesUpdated)other;
            if (!Intrinsics.areEqual(this.billingResult, that.billingResult)) {
                return false;
            } else {
                // areEqual treats two null purchase lists as equal, and otherwise uses
                // List.equals, which is order-sensitive.
                return Intrinsics.areEqual(this.purchases, that.purchases);
            }
        }
    }

    public int hashCode() {
        // Same two-field pattern as PurchasesQueried: the billing hash times 31 plus the list
        // hash, e.g. 4*31+1 = 125.
        return this.billingResult.hashCode() * 31 + this.purchases.hashCode();
    }

    public String toString() {
        return "PurchasesUpdated(billingResult=" + this.billingResult + ", purchases=" + this.purchases + ")";
    }
}
