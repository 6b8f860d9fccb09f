// Stand-in for PSPDFKit (com.pspdfkit.internal.h8_2): collects the drawables that providers put on a page; the plain
// renderer draws none.
package com.pspdfkit.internal;

import java.util.Collections;
import java.util.List;

public class h8_2 {
    /** The drawables of the provider for the page: none. */
    public static List c(h8_2 collector, F5.d_2 provider, jj.e_2 entry) {
        return Collections.emptyList();
    }
}
