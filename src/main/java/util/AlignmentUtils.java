package util;

/**
 * Helpers of the enum values that the shrinker turned into ints: a value is its ordinal plus
 * one, and 0 stands for null.
 */
public final class AlignmentUtils {

    private AlignmentUtils() {
    }

    /**
     * The values of the given enum kind; kind 2 is the page orientation of a new page (1 portrait,
     * 2 landscape).
     */
    public static int[] values(final int kind) {
        switch (kind) {
            case 2:
                // Values count from 1, since 0 stands for null.
                return new int[]{1, 2};
            case 6:
                // The subscription flow's entry points, 1 to 6 (see constants.ConstantNames).
                return new int[]{1, 2, 3, 4, 5, 6};
            default:
                // Only kinds 2 and 6 are known.
                throw new IllegalArgumentException("Unknown enum kind " + kind);
        }
    }

    /**
     * The action that a subscription flow entry point starts: 0 login, 1 menu offer, 2 onboarding
     * offer, 3 register, 4 paywall offer, 5 purchase.
     */
    public static int actionFor(final int entryPoint) {
        // Entry point 1 gives action 0 and 6 gives 5; 0 throws NullPointerException.
        return ordinal(entryPoint);
    }

    /**
     * Equality of two enum values, null (0) included.
     */
    public static boolean equalValues(final int first, final int second) {
        return first == second;
    }

    /**
     * Equality of two non-null enum values.
     */
    public static boolean areEqual(final int first, final int second) {
        // On ints this is the same test as equalValues; it serves callers that know neither value
        // is null.
        return first == second;
    }

    /**
     * A hash code of an enum value that agrees with {@link #equalValues(int, int)}; 0 for null.
     */
    public static int hashValue(final int value) {
        // The value itself is the hash, so equal values hash alike and null hashes to 0.
        return value;
    }

    /**
     * The ordinal of the given enum value; a null value (0) throws.
     */
    public static int ordinal(final int value) {
        if (value == 0) {
            throw new NullPointerException();
        }
        // E.g. value 3 gives ordinal 2.
        return value - 1;
    }
}
