// Stand-in for PSPDFKit (com.pspdfkit.internal.k4_2): a page image of the renderer; the plain renderer gives blank ones.
package com.pspdfkit.internal;

import android.graphics.Bitmap;

import com.pspdfkit.utils.Size;

public class k4_2 {
    /** A blank white image of the size. */
    public static Bitmap b(H4.a_2 cache, k4_2 source, Size size) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, (int) size.width), Math.max(1, (int) size.height),
                Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFFFFFFFF);
        return bitmap;
    }
}
