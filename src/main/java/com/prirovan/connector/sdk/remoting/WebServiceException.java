package com.prirovan.connector.sdk.remoting;

/**
 * A failed web service call, with the HTTP-style code of the failure.
 */
public class WebServiceException extends Exception {
    /**
     * The field is public and not final, so a handler can read or overwrite the code directly as
     * well as through the getter.
     */
    public int responseCode;

    public WebServiceException(int responseCode, String message) {
        super(message);
        this.responseCode = responseCode;
    }

    public WebServiceException(int responseCode, String message, Throwable cause) {
        super(message, cause);
        this.responseCode = responseCode;
    }

    public int getResponseCode() {
        return responseCode;
    }
}
