/*
 * Throwable wrapper around a NetworkErrorResponse that carries the response's toString as its
 * message and compares instances by the wrapped response.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import net.client.NetworkErrorResponse;

public final class NetworkError extends Throwable {
    public final NetworkErrorResponse error;

    public NetworkError(NetworkErrorResponse err) {
        // The message is err.toString(), so a null err fails in the super constructor call.
        super(err.toString());
        Intrinsics.checkNotNullParameter(err, "err");
        this.error = err;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NetworkError)) return false;
        NetworkError that = (NetworkError) other;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Only the response's reason field feeds the hash, so responses that differ elsewhere but
        // share a reason get the same hash.
        return this.error.reason.hashCode();
    }

    @Override
    public final String toString() {
        return "NetworkError(err=" + this.error + ")";
    }
}
