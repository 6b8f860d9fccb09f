/*
 * Wraps a non-null list of receipts, relying on the list's own equals and hashCode.
 */
package app.auth2;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseMade {
    public final List receipts;

    public PurchaseMade(List receipts) {
        super();
        Intrinsics.checkNotNullParameter(receipts, "receipts");
        // The list reference is stored, not copied. Any later change the caller makes to that list
        // alters this object's equality and hash.
        this.receipts = receipts;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PurchaseMade)) {
            return false;
        } else {
            PurchaseMade that = (PurchaseMade)other;
            if (!Intrinsics.areEqual(this.receipts, that.receipts)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        // List.hashCode depends on element order, so the same receipts in a different order give a
        // different hash.
        return this.receipts.hashCode();
    }

    public String toString() {
        return "PurchaseMade(receipts=" + this.receipts + ")";
    }
}
