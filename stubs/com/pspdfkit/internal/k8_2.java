// Stand-in for PSPDFKit (com.pspdfkit.internal.k8_2): colour helpers; the plain renderer tints nothing.
package com.pspdfkit.internal;

public final class k8_2 {
    private k8_2() {
    }

    /** The page background colour as tinted for display: unchanged. */
    public static int c(int color) {
        return color;
    }
}
