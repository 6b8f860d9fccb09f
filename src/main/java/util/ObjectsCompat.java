/*
 * Delegates to Objects.equals, so two nulls are equal and null never equals a non-null value.
 */
package util;

import java.util.Objects;

/**
 * Null-safe equality.
 */
public final class ObjectsCompat {

    private ObjectsCompat() {
    }

    public static boolean equals(final Object first, final Object second) {
        return Objects.equals(first, second);
    }
}
