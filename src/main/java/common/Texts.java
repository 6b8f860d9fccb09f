package common;

/**
 * String joining helper of the caches.
 */
public final class Texts {

    private Texts() {
    }

    /**
     * Joins the three parts without a separator.
     */
    public static String concat(final String first, final String second, final String third) {
        // A null part is written as "null" by string concatenation.
        return first + second + third;
    }
}
