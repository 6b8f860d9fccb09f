// Stand-in for PSPDFKit (com.pspdfkit.internal.cj): whether the renderer's own info page may be shown; it is not.
package com.pspdfkit.internal;

public final class cj {
    private cj() {
    }

    public static boolean a() {
        return false;
    }
}
