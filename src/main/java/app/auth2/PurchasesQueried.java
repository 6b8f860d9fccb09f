/*
 * Pairs a PurchasesResult with a list of product ids, and compares and hashes both.
 */
package app.auth2;

import com.android.billingclient.api.PurchasesResult;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchasesQueried {
    public final PurchasesResult result;
    public final List productIds;

    public PurchasesQueried(PurchasesResult result, ArrayList productIds) {
        super();
        // Neither argument is null-checked. Both are stored exactly as given, the ArrayList by
        // reference.
        this.result = result;
        this.productIds = productIds;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchasesQueried)) {
            return false;
        } else {
            PurchasesQueried that = (PurchasesQueried)other;
            if (!Intrinsics.areEqual(this.result, that.result)) {
                return false;
            } else {
                // Both fields must match: the result first, then the product ids by list equality,
                // which is order-sensitive.
                return Intrinsics.areEqual(this.productIds, that.productIds);
            }
        }
    }

    public int hashCode() {
        // Example: a result hash of 2 and a product-id list hash of 3 give 2*31+3 = 65.
        return this.result.hashCode() * 31 + this.productIds.hashCode();
    }

    public String toString() {
        return "PurchasesQueried(result=" + this.result + ", productIds=" + this.productIds + ")";
    }
}
