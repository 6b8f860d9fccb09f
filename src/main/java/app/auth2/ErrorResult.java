/*
 * Failure variant of SessionResult, holding an error of type E. It is the counterpart of OkResult.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorResult<T, E> implements SessionResult<T, E> {
    public final E error;

    public ErrorResult(E error) {
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ErrorResult)) {
            return false;
        } else {
            ErrorResult that = (ErrorResult)other;
            // A null error is allowed: two null errors count as equal, and hashCode returns 0 for
            // null.
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        Object error = this.error;
        int result;
        if (error == null) {
            result = 0;
        } else {
            result = error.hashCode();
        }

        return result;
    }

    public String toString() {
        // Prints with the label "Error" rather than the class name, so logs show Error(error=...).
        return "Error(error=" + this.error + ")";
    }
}
