/*
 * Value object for a single non-null id string, compared and hashed by that string.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class TokenRefreshRequested {
    public final String id;

    public TokenRefreshRequested(String id) {
        super();
        // A null id is rejected, so hashCode can use String.hashCode with no null branch.
        Intrinsics.checkNotNullParameter(id, "id");
        this.id = id;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TokenRefreshRequested)) {
            return false;
        } else {
            TokenRefreshRequested that = (TokenRefreshRequested)other;
            // Two instances match exactly when their id strings are equal by String.equals.
            if (!Intrinsics.areEqual(this.id, that.id)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.id.hashCode();
    }

    public String toString() {
        return "TokenRefreshRequested(id=" + this.id + ")";
    }
}
