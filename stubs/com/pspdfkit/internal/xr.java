// Stand-in for PSPDFKit (com.pspdfkit.internal.xr): view helpers of the renderer.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

public final class xr {
    private xr() {
    }

    /** The drawable resource tinted with the colour, or null when there is none. */
    public static Drawable a(Context context, int drawableRes, int tint) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
        if (drawable == null) {
            return null;
        }
        Drawable tinted = DrawableCompat.wrap(drawable.mutate());
        DrawableCompat.setTint(tinted, tint);
        return tinted;
    }

    /** Readies a page view for showing thumbnails; the plain renderer has nothing to set up. */
    public static void c(View view) {
    }
}
