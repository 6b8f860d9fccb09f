// Stand-in for a Firebase Remote Config server exception (renamed as app.errors.HttpStatusException): the HTTP status and message of a failed request.
package app.errors;

public class HttpStatusException extends Exception {
    public final int httpStatusCode;
    public final int code;

    public HttpStatusException(int httpStatusCode, int code, String message) {
        super(message);
        this.httpStatusCode = httpStatusCode;
        this.code = code;
    }
}
