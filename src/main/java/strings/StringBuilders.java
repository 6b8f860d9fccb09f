package strings;

/**
 * StringBuilder helpers.
 */
public final class StringBuilders {

    private StringBuilders() {
    }

    /**
     * A new builder starting with the given text.
     */
    public static StringBuilder newBuilder(final String start) {
        // A null start throws NullPointerException.
        return new StringBuilder(start);
    }
}
