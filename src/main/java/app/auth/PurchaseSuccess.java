/*
 * Immutable purchase result naming the bought product and whether the user was logged in; both
 * fields take part in equality, the hash and the text form.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseSuccess extends PurchaseResult {
    public final String productId;
    public final boolean userLoggedIn;

    /**
     * productId must be non-null; Intrinsics throws otherwise, while userLoggedIn is taken as
     * given.
     */
    public PurchaseSuccess(String productId, boolean userLoggedIn) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        this.productId = productId;
        this.userLoggedIn = userLoggedIn;
    }

    

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PurchaseSuccess)) return false;
        PurchaseSuccess purchaseSuccess = (PurchaseSuccess) o;
        if (!Intrinsics.areEqual(productId, purchaseSuccess.productId)) return false;
        if (this.userLoggedIn != purchaseSuccess.userLoggedIn) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int result = productId.hashCode();
        // Example: productId "a" hashes to 97, giving 97 * 31 = 3007, plus 1 when logged in, so
        // 3008 versus 3007.
        result = result * 31 + (userLoggedIn ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PurchaseSuccess(productId=" + productId + ", userLoggedIn=" + userLoggedIn + ")";
    }
}
