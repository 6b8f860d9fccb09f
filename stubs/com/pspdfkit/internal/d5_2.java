// Stand-in for PSPDFKit (com.pspdfkit.internal.d5_2): the icon of the annotation colour picker: a dot in the colour.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

public final class d5_2 {
    private d5_2() {
    }

    /** A round icon filled with the colour and outlined with the tint. */
    public static Drawable a(Context context, int tint, int color) {
        GradientDrawable icon = new GradientDrawable();
        icon.setShape(GradientDrawable.OVAL);
        icon.setColor(color);
        float density = context.getResources().getDisplayMetrics().density;
        icon.setStroke(Math.round(density), tint);
        int size = Math.round(24 * density);
        icon.setSize(size, size);
        return icon;
    }
}
