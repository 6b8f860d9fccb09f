// Stand-in for PSPDFKit (com.pspdfkit.internal.cl): the renderer's argument and state checks.
package com.pspdfkit.internal;

public final class cl {
    private cl() {
    }

    /** Throws when the named argument is null. */
    public static void a(Object value, String name) {
        a(value, name, null);
    }

    /** Throws when the named argument is null; the message, when given, replaces the default one. */
    public static void a(Object value, String name, String message) {
        if (value == null) {
            throw new NullPointerException(message != null ? message : "Argument '" + name + "' may not be null.");
        }
    }

    /** Throws with the message when the state condition does not hold. */
    public static void a(String message, boolean condition) {
        if (!condition) {
            throw new IllegalStateException(message);
        }
    }
}
