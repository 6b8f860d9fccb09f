// Stand-in for the Google datatransport drop reason (renamed as app.eventerrors.EventError): why events were dropped.
package app.eventerrors;

public enum EventError {
    REASON_UNKNOWN,
    MESSAGE_TOO_OLD,
    CACHE_FULL,
    PAYLOAD_TOO_BIG,
    MAX_RETRIES_REACHED,
    INVALID_PAYLOD,
    SERVER_ERROR
}
