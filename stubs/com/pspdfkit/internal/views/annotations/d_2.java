// Stand-in for PSPDFKit (com.pspdfkit.internal.views.annotations.d_2): an annotation view; the plain renderer draws
// no annotations.
package com.pspdfkit.internal.views.annotations;

import android.content.Context;
import android.view.View;

public class d_2 extends View {
    public d_2(Context context) {
        super(context);
    }

    /** Redraws the annotation view. */
    public static void a(d_2 view) {
        view.invalidate();
    }
}
