package text;

/**
 * String helpers.
 */
public final class AlignmentNames {

    private AlignmentNames() {
    }

    /** Joins the parts in order; a null part reads "null", as with the + operator. */
    public static String concat(final Object... parts) {
        // With no parts the result is the empty string.
        final StringBuilder builder = new StringBuilder();
        for (final Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    /** Appends the number and the character to the builder and returns its whole text. */
    public static String appendIntAndChar(final StringBuilder builder, final int value, final char last) {
        builder.append(value);
        builder.append(last);
        // Returns the builder's whole text, not only what was appended, e.g. "w" with 640 and 'x'
        // gives "w640x".
        return builder.toString();
    }
}
