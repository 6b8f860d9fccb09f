package utils;

/**
 * Helpers of the enum values that the shrinker turned into ints: a value is its ordinal plus
 * one, and 0 stands for null.
 */
public final class AlignmentUtils {

    private AlignmentUtils() {
    }

    /**
     * The ordinal of the given enum value; a null value (0) throws.
     */
    public static int ordinal(final int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        // E.g. value 1 gives ordinal 0, value 4 gives 3.
        return value - 1;
    }
}
