// Stand-in for PSPDFKit (com.pspdfkit.internal.p6_2): prepares a document for sharing; the plain renderer shares the
// document's source as it is.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;

public class p6_2 {
    public final V4.j_2 document;

    public p6_2(V4.j_2 document) {
        this.document = document;
    }

    /** The Uri of the document to share. */
    public static Uri g(p6_2 sharer, Context context, V4.c_2 options) {
        return sharer.document.getUri();
    }
}
