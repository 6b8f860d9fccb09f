// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.dialog.utils.a_2): a dialog view of the viewer.
package com.pspdfkit.internal.ui.dialog.utils;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class a_2 extends FrameLayout {
    public a_2(Context context) {
        super(context);
    }

    /** Hides the dialog view. */
    public static void b(a_2 view) {
        view.setVisibility(View.GONE);
    }
}
