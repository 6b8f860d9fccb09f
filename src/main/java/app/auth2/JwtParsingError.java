/*
 * Wraps an Exception in a value object whose equality, hash and text form all come from that
 * exception.
 */
package app.auth2;

import kotlin.jvm.internal.Intrinsics;

public final class JwtParsingError {
    public final Exception error;

    public JwtParsingError(Exception error) {
        super();
        // No null check runs here; the exception is stored exactly as given.
        this.error = error;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof JwtParsingError)) {
            return false;
        } else {
            JwtParsingError that = (JwtParsingError)other;
            // Throwable keeps Object's equals, so unless a subclass overrides it, two wrappers
            // match only when they hold the very same exception object.
            if (!Intrinsics.areEqual(this.error, that.error)) {
                return false;
            } else {
                return true;
            }
        }
    }

    public int hashCode() {
        return this.error.hashCode();
    }

    public String toString() {
        return "JwtParsingError(error=" + this.error + ")";
    }
}
