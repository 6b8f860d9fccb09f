// Stand-in for the private SSO session SDK's network error (net.client.NetworkErrorResponse): the I/O failure of a call.
package net.client;

import java.io.IOException;

import net.session.ApiError;

public final class NetworkErrorResponse extends ApiError {
    public final IOException reason;

    public NetworkErrorResponse(IOException reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return "NetworkError(reason=" + reason + ")";
    }
}
