// Stand-in for the private SSO session SDK's HTTP error (net.client.HttpErrorResponse): the status code and body text of a failed call.
package net.client;

import net.session.ApiError;

public final class HttpErrorResponse extends ApiError {
    public final int code;
    public final String message;

    public HttpErrorResponse(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public final int getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "HttpError(code=" + code + ", message=" + message + ")";
    }
}
