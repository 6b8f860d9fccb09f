// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfThumbnailGrid): the page overview grid; the renderer shows none.
package com.pspdfkit.ui;

public class PdfThumbnailGrid {
    /** The grid of pages, once it is made. */
    public com.pspdfkit.internal.views.document.editor.ThumbnailGridRecyclerView r;
}
