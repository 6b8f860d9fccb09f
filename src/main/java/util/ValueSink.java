package util;

/**
 * Takes a value that was read only to advance past it; the value is not kept.
 */
public final class ValueSink {

    private ValueSink() {
    }

    /**
     * The argument is still evaluated at the call, so the read takes place.
     */
    public static void accept(final Object value) {
        // Nothing is kept.
    }
}
