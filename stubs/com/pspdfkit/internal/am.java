// Stand-in for PSPDFKit (com.pspdfkit.internal.am): saves a document to a Uri by copying its source; the plain
// renderer never changes a document.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class am {
    public final Context context;

    public am(Context context) {
        this.context = context;
    }

    /** Copies the document's source to the Uri and returns the Uri. */
    public static Object v(am saver, V4.j_2 document, Uri uri) throws IOException {
        V4.d_2 source = document.getDocumentSource();
        try (OutputStream output = saver.context.getContentResolver().openOutputStream(uri)) {
            if (output == null) {
                throw new IOException("Cannot write to " + uri);
            }
            if (source.a != null) {
                InputStream input = i9_2.b(saver.context, source.a);
                i9_2.a(input, output);
            } else {
                long size = source.b.getSize();
                for (long offset = 0L; offset < size; offset += 65535L) {
                    int length = (int) Math.min(65535L, size - offset);
                    output.write(source.b.read(length, offset), 0, length);
                }
            }
        }
        return uri;
    }
}
