package common;

/**
 * Checks of the enum values that the shrinker turned into ints: a value is its ordinal plus one,
 * and 0 stands for null.
 */
public final class AlignmentNames {

    private AlignmentNames() {
    }

    /**
     * A null value (0) of a non-null parameter throws, naming the parameter.
     */
    public static void checkEnumArgument(final int value, final String name) {
        // Only 0 throws; any other value passes, in range or not. Ordinal 0 is passed as 1.
        if (value == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
        }
    }
}
