// Stand-in for PSPDFKit (com.pspdfkit.internal.e9_2): a page bitmap drawn over its placeholder; the stand-in draws the
// bitmap at once, without fading it in.
package com.pspdfkit.internal;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public class e9_2 extends BitmapDrawable {
    public final Drawable placeholder;
    public final boolean animate;

    public e9_2(Resources resources, Bitmap bitmap, Drawable placeholder, boolean animate) {
        super(resources, bitmap);
        this.placeholder = placeholder;
        this.animate = animate;
    }
}
