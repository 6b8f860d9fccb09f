// Stand-in for PSPDFKit (com.pspdfkit.internal.qn): whether the viewer can play videos; the stand-in plays none.
package com.pspdfkit.internal;

public final class qn {
    private qn() {
    }

    public static boolean a() {
        return false;
    }
}
