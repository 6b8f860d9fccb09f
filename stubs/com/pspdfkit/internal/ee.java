// Stand-in for PSPDFKit (com.pspdfkit.internal.ee): string helpers.
package com.pspdfkit.internal;

public final class ee {

    private ee() {
    }

    /** Appends the value and the closing text to the builder and gives the whole text. */
    public static String a(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
