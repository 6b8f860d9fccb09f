// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfThumbnailGrid): the page overview grid; the renderer shows none.
package com.pspdfkit.ui;

public class PdfThumbnailGrid {
}
