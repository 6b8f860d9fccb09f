// Stand-in for PSPDFKit (com.pspdfkit.ui.n_2): the kinds of views of the PDF screen.
package com.pspdfkit.ui;

public enum n_2 {
    VIEW_THUMBNAIL_BAR
}
