package hex;

/**
 * Hex digit values.
 */
public final class HexDigits {

    private HexDigits() {
    }

    /**
     * 0-9, a-f and A-F give 0 to 15; any other character throws.
     */
    public static int decodeDigit(char c) {
        // Each range maps by its offset: '7' gives 7, and 'c' and 'C' both give 12.
        if ('0' <= c && c <= '9') {
            return c - '0';
        }
        if ('a' <= c && c <= 'f') {
            return c - 'a' + 10;
        }
        if ('A' <= c && c <= 'F') {
            return c - 'A' + 10;
        }
        // Spaces and signs throw too, so input must hold only digits.
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
