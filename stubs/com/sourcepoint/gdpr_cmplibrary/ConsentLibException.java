// Stand-in for the Sourcepoint GDPR consent library's error type (com.sourcepoint.gdpr_cmplibrary.ConsentLibException).
package com.sourcepoint.gdpr_cmplibrary;

public class ConsentLibException extends RuntimeException {
    public ConsentLibException(String message) {
        super(message);
    }

    public ConsentLibException(String message, Throwable cause) {
        super(message, cause);
    }
}
