// Stand-in for PSPDFKit (com.pspdfkit.ui.PdfOutlineView): the view of the document outline and bookmarks.
package com.pspdfkit.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

public class PdfOutlineView extends FrameLayout {
    /** Reading it makes sure the class is set up. */
    public static int r;
    /** Runs the outline's updates on the main thread. */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public PdfOutlineView(Context context) {
        super(context);
    }

    /** Hides the outline. */
    public void b() {
        setVisibility(View.GONE);
    }
}
