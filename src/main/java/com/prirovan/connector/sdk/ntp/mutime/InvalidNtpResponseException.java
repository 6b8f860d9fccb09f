package com.prirovan.connector.sdk.ntp.mutime;

import java.io.IOException;
import java.util.Locale;

/**
 * An NTP response that fails one of the sanity checks of SntpRequest.
 */
public class InvalidNtpResponseException extends IOException {
    public InvalidNtpResponseException(String message) {
        super(message);
    }

    public InvalidNtpResponseException(String format, Object... args) {
        // Locale.ROOT formats the numbers in the message the same way on every device locale.
        super(String.format(Locale.ROOT, format, args));
    }
}
