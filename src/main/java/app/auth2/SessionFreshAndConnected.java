/*
 * Value object for a non-null asid string. Two instances are equal exactly when their asid strings
 * are equal.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionFreshAndConnected {
    public final String asid;

    public SessionFreshAndConnected(String asid) {
        super();
        // A null asid is rejected, letting hashCode reuse String.hashCode without a check.
        Intrinsics.checkNotNullParameter(asid, "asid");
        this.asid = asid;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionFreshAndConnected)) {
            return false;
        } else {
            SessionFreshAndConnected that = (SessionFreshAndConnected)other;
            if (!Intrinsics.areEqual(this.asid, that.asid)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.asid.hashCode();
    }

    public String toString() {
        return "SessionFreshAndConnected(asid=" + this.asid + ")";
    }
}
