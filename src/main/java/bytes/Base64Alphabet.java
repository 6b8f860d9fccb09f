package bytes;

import java.nio.charset.StandardCharsets;

/**
 * The Base64 alphabets: standard (with + and /) and URL-safe (with - and _).
 */
public final class Base64Alphabet {
    /**
     * Each table holds 64 ASCII bytes indexed by a 6-bit value. Entries 62 and 63 are the only
     * ones that differ.
     */
    public static final byte[] STANDARD =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/".getBytes(StandardCharsets.US_ASCII);
    public static final byte[] URL_SAFE =
            "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_".getBytes(StandardCharsets.US_ASCII);

    private Base64Alphabet() {
    }
}
