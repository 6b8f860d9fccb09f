// Stand-in for PSPDFKit (com.pspdfkit.internal.views.utils.a_2): the base of the PDF screen's bars.
package com.pspdfkit.internal.views.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public abstract class a_2 extends FrameLayout {
    public a_2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Whether the bar has no background of its own. */
    public abstract boolean a();
}
