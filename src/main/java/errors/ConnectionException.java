package errors;

/**
 * An I/O error caused by a missing connection, as sent to the UI; the cause is kept.
 */
public final class ConnectionException extends Exception {

    /**
     * Bit 1 of mask means the message was omitted and stays null.
     */
    public ConnectionException(final int mask, final Throwable cause) {
        // The message is always null, whatever mask holds. Only the cause is kept.
        super(null, cause);
    }
}
