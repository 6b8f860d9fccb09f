package app.util;

/**
 * Null checks of the Kotlin-compiled code; Kotlin's own helpers do the work.
 */
public final class Intrinsics {

    private Intrinsics() {
    }

    /**
     * Throws when value is null, naming paramName in the message, and otherwise returns normally.
     */
    public static void checkNotNullParameter(final Object value, final String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
