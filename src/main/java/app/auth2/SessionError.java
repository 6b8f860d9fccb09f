/*
 * AuthState variant carrying a non-null ApiError. Its equality and hash are taken from that error.
 */
package app.auth2;

import net.session.ApiError;

import kotlin.jvm.internal.Intrinsics;

public final class SessionError extends AuthState {
    public final ApiError apiError;

    public SessionError(ApiError apiError) {
        super();
        // A null apiError is rejected, so hashCode can use the field directly.
        Intrinsics.checkNotNullParameter(apiError, "apiError");
        this.apiError = apiError;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SessionError)) {
            return false;
        } else {
            SessionError that = (SessionError)other;
            // Whether two instances match depends on ApiError.equals, reached through the
            // null-safe areEqual.
            if (!Intrinsics.areEqual(this.apiError, that.apiError)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.apiError.hashCode();
    }

    public String toString() {
        return "SessionError(apiError=" + this.apiError + ")";
    }
}
