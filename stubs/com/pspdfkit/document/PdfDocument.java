// Stand-in for PSPDFKit (com.pspdfkit.document.PdfDocument): an opened PDF that knows only its page count; it renders nothing.
package com.pspdfkit.document;

import android.net.Uri;

public class PdfDocument {
    private final Uri uri;
    private final int pageCount;

    public PdfDocument(Uri uri, int pageCount) {
        this.uri = uri;
        this.pageCount = pageCount;
    }

    public Uri getUri() {
        return uri;
    }

    public int getPageCount() {
        return pageCount;
    }

    @Override
    public String toString() {
        return "PdfDocument{" + uri + ", " + pageCount + " pages}";
    }
}
