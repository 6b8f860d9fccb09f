package util;

/**
 * StringBuilder helpers of the generated toString methods.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * Appends the value and the closing character and returns the built string.
     */
    public static String appendAndBuild(final StringBuilder builder, final int value, final char end) {
        builder.append(value);
        builder.append(end);
        // The builder keeps the appended text, e.g. "Size(w=" with 5 and ')' gives "Size(w=5)".
        return builder.toString();
    }
}
