/*
 * An analytics event carrying a product id. Instances are compared, hashed and printed by that id
 * alone.
 */
package app.analytics2;

import kotlin.jvm.internal.Intrinsics;
import pdf.model.PdfUtils2;

public final class SubscriptionInitiated extends AnalyticsEvent {

    public final String productId;

    public SubscriptionInitiated(String productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SubscriptionInitiated)) {
            return false;
        } else {
            SubscriptionInitiated that = (SubscriptionInitiated) other;
            // Intrinsics.areEqual treats two null ids as equal, and a null id as unequal to any
            // non-null id.
            return Intrinsics.areEqual(this.productId, that.productId);
        }
    }

    @Override
    public final int hashCode() {
        return this.productId.hashCode();
    }

    @Override
    public final String toString() {
        // PdfUtils2.appendStrings appends the id and the closing parenthesis to the prefix
        // builder.
        return PdfUtils2.appendStrings(new StringBuilder("SubscriptionInitiated(productId="), productId, ")");
    }
}
