/*
 * Throwable carrying a plain message string, with equality and hashing by that message and a
 * toString of the form UnknownError(msg=...).
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import pdf.model.PdfUtils2;

public final class UnknownError extends Throwable {
    public final String message;

    public UnknownError(String msg) {
        super(msg);
        // The message is kept in its own field as well as handed to Throwable; equals, hashCode
        // and toString all read this field.
        this.message = msg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownError)) return false;
        UnknownError that = (UnknownError) other;
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return PdfUtils2.appendStrings(new StringBuilder("UnknownError(msg="), this.message, ")");
    }
}
