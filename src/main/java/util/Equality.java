package util;

import java.util.Objects;

/**
 * Null-safe equality of the Kotlin-compiled code.
 */
public final class Equality {

    private Equality() {
    }

    public static boolean areEqual(final Object first, final Object second) {
        // True when both are null; otherwise first.equals(second) decides.
        return Objects.equals(first, second);
    }
}
