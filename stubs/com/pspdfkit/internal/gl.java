// Stand-in for PSPDFKit (com.pspdfkit.internal.gl): the file name a document or annotation is exported under.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;

import com.pspdfkit.document.PdfDocument;

public final class gl {
    private gl() {
    }

    /** The document's file name without extension, or "Document" when it has none. */
    public static String a(Context context, Object item) {
        if (item instanceof PdfDocument) {
            Uri uri = ((PdfDocument) item).getUri();
            String name = uri != null ? uri.getLastPathSegment() : null;
            if (name != null && !name.isEmpty()) {
                int dot = name.lastIndexOf('.');
                return dot > 0 ? name.substring(0, dot) : name;
            }
        }
        return "Document";
    }
}
