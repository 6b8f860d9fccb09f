package text;

/**
 * String helpers.
 */
public final class AlignmentNames {

    private AlignmentNames() {
    }

    /** Joins the parts in order; a null part reads "null", as with the + operator. */
    public static String concat(final Object... parts) {
        final StringBuilder builder = new StringBuilder();
        for (final Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }
}
