/*
 * Value object carrying the remId string. Equality, hashing and text form are all driven by that
 * single field.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ClearingC1Session {
    public final String remId;

    public ClearingC1Session(String remId) {
        super();
        // A null remId is rejected at construction, which is what lets hashCode call
        // remId.hashCode() directly.
        Intrinsics.checkNotNullParameter(remId, "remId");
        this.remId = remId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ClearingC1Session)) {
            return false;
        } else {
            ClearingC1Session that = (ClearingC1Session)other;
            if (!Intrinsics.areEqual(this.remId, that.remId)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.remId.hashCode();
    }

    public String toString() {
        return "ClearingC1Session(remId=" + this.remId + ")";
    }
}
