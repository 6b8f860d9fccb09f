package strings;

/**
 * String joining helpers.
 */
public final class ConstantNames {

    private ConstantNames() {
    }

    /**
     * Returns prefix followed by the number, e.g. (640, "w") gives "w640".
     */
    public static String concat(final int value, final String prefix) {
        // The number is written in decimal with its sign, e.g. (-3, "x") gives "x-3".
        return prefix + value;
    }

    /**
     * Joins the three parts without a separator.
     */
    public static String join(final String first, final String second, final String third) {
        // A null part is written as "null", as with the + operator.
        return first + second + third;
    }

    /**
     * Returns prefix followed by the number, e.g. (7, "Unknown visibility ") gives
     * "Unknown visibility 7".
     */
    public static String join(final int value, final String prefix) {
        return prefix + value;
    }
}
