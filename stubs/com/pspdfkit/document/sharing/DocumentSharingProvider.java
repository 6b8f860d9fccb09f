// Stand-in for PSPDFKit (com.pspdfkit.document.sharing.DocumentSharingProvider): the folder files are shared from and
// the Uri they are shared under.
package com.pspdfkit.document.sharing;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class DocumentSharingProvider {
    private DocumentSharingProvider() {
    }

    /** The sharing folder under the app's cache. */
    public static File h(Context context) {
        return new File(context.getCacheDir(), "shared");
    }

    /** The Uri the file is shared under; the stand-in shares plain file Uris. */
    public static Uri j(Context context, File file) {
        return Uri.fromFile(file);
    }
}
