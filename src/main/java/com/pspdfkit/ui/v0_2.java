/*
 * Callback for a tap on a page in the thumbnail grid.
 */
package com.pspdfkit.ui;

public interface v0_2 {
    void onPageClick(PdfThumbnailGrid thumbnailGrid, int pageIndex);
}
