/*
 * Wraps a non-null SkuDetailsResult. Equality, hashing and text form all come from that result.
 */
package app.auth2;

import com.android.billingclient.api.SkuDetailsResult;

import kotlin.jvm.internal.Intrinsics;

public final class SkuDetailsUpdated {
    public final SkuDetailsResult result;

    public SkuDetailsUpdated(SkuDetailsResult result) {
        super();
        // Null is rejected here, which is what allows hashCode to call result.hashCode() directly.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SkuDetailsUpdated)) {
            return false;
        } else {
            SkuDetailsUpdated that = (SkuDetailsUpdated)other;
            // Delegates to SkuDetailsResult.equals through the null-safe areEqual, so the outcome
            // follows that class's own definition of equality.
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
        return "SkuDetailsUpdated(result=" + this.result + ")";
    }
}
