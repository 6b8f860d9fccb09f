// Stand-in for PSPDFKit (com.pspdfkit.internal.i9_2): stream helpers of the renderer.
package com.pspdfkit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class i9_2 {
    private i9_2() {
    }

    /** Copies the stream to the output and closes the input. */
    public static void a(InputStream input, OutputStream output) throws IOException {
        try {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                output.write(buffer, 0, read);
            }
        } finally {
            input.close();
        }
    }

    /** The path of the file behind the Uri, or null when it is not a file Uri. */
    public static String a(Context context, Uri uri) {
        return "file".equals(uri.getScheme()) ? uri.getPath() : null;
    }

    /** Opens the content at the Uri. */
    public static InputStream b(Context context, Uri uri) throws FileNotFoundException {
        InputStream input = context.getContentResolver().openInputStream(uri);
        if (input == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return input;
    }
}
