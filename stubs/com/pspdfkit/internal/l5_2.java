// Stand-in for PSPDFKit (com.pspdfkit.internal.l5_2): the render options a document is shown with.
package com.pspdfkit.internal;

import rendering.RenderOptions;

public final class l5_2 {
    private l5_2() {
    }

    /** The render options for the document under the configuration: white pages, untinted. */
    public static RenderOptions c(ld document, Object configuration) {
        return new RenderOptions(0xFFFFFFFF, false);
    }
}
