package com.prirovan.connector.sdk.ntp.mutime;

/**
 * Thrown when the synced time is asked for before any NTP response has been kept.
 */
public class MissingTimeDataException extends Exception {
    /**
     * This is a checked exception, so every caller of MuTime.now must handle having no time.
     */
    public MissingTimeDataException(String message) {
        super(message);
    }
}
