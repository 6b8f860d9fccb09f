package com.prirovan.connector.sdk.remoting;

/**
 * One reason in an error body of the backend.
 */
public class C1ErrorReason {
    public String code;
    public String message;

    @Override
    public String toString() {
        // Fields left unset print as "null", e.g. "null: null".
        return code + ": " + message;
    }
}
