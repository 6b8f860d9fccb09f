/*
 * An analytics event for a purchased subscription product, identified by a non-null product id
 * that drives equality, hashing and the string form.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;
import pdf.model.PdfUtils2;

public final class SubscriptionPurchased extends AnalyticsEvent {

    public final String productId;

    public SubscriptionPurchased(String productId) {
        // The constructor rejects a null id, so hashCode can call productId.hashCode() without
        // guarding against null.
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
    }


    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof SubscriptionPurchased)) {
            return false;
        } else {
            SubscriptionPurchased that = (SubscriptionPurchased) object;
            // Two events are equal exactly when their product id strings are equal.
            return Intrinsics.areEqual(this.productId, that.productId);
        }
    }


    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }


    @Override
    public final String toString() {
        return PdfUtils2.appendStrings(new StringBuilder("SubscriptionPurchased(productId="), productId, ")");
    }
}
