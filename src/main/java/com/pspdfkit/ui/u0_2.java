/*
 * Callbacks for a document exported to a Uri, or saved.
 */
package com.pspdfkit.ui;

import android.net.Uri;

public interface u0_2 {
    void onDocumentExported(Uri documentUri);

    void onDocumentSaved();
}
