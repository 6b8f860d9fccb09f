// Stand-in for PSPDFKit (h5.h): files that documents are shared from, under the app's cache.
package h5;

import android.content.Context;

import java.io.File;

public final class h {

    private h() {
    }

    /** A file of the given name in the sharing folder, which is created when missing. */
    public static File a(Context context, String name) {
        File directory = new File(context.getCacheDir(), "shared");
        directory.mkdirs();
        return new File(directory, name);
    }
}
