/*
 * Throwable for session failures carrying a text message; instances are equal when their messages
 * are equal, and the hash is the message's hash.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import pdf.model.PdfUtils2;

public final class UnknownSessionError extends Throwable {
    public final String message;

    public UnknownSessionError(String msg) {
        // Throwable receives the message first, and the null check follows.
        super(msg);
        // A null msg fails here with the name "msg".
        Intrinsics.checkNotNullParameter(msg, "msg");
        this.message = msg;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UnknownSessionError)) return false;
        UnknownSessionError that = (UnknownSessionError) other;
        // Intrinsics.areEqual compares the two messages with a null-aware equals.
        if (!Intrinsics.areEqual(this.message, that.message)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return PdfUtils2.appendStrings(new StringBuilder("UnknownSessionError(msg="), this.message, ")");
    }
}
