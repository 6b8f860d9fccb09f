/*
 * Wraps a required SessionResult, such as an OkResult or ErrorResult, and delegates equality,
 * hashing and text form to it.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class SessionCreatedOrRefreshed {
    public final SessionResult result;

    public SessionCreatedOrRefreshed(SessionResult result) {
        super();
        // Null is rejected here, though the Ok or Error value inside may itself hold null.
        Intrinsics.checkNotNullParameter(result, "result");
        this.result = result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionCreatedOrRefreshed)) {
            return false;
        } else {
            SessionCreatedOrRefreshed that = (SessionCreatedOrRefreshed)other;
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
        // The text nests the inner result's form, e.g.
        // SessionCreatedOrRefreshed(result=Ok(value=...)).
        return "SessionCreatedOrRefreshed(result=" + this.result + ")";
    }
}
