// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfThumbnailBar): the bar of page thumbnails, holding the view that shows them.
package com.pspdfkit.ui;

import android.content.Context;
import android.widget.FrameLayout;

public class PdfThumbnailBar extends FrameLayout {
    /** The bar's log tag number; reading it makes sure the class is set up. */
    public static int e;
    /** The view that shows the thumbnails, once it is made. */
    public com.pspdfkit.internal.views.utils.a_2 b;

    public PdfThumbnailBar(Context context) {
        super(context);
    }
}
