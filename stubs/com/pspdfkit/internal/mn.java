// Stand-in for PSPDFKit (com.pspdfkit.internal.mn): how page thumbnails look: border colours, size and whether the
// width follows the page's aspect ratio.
package com.pspdfkit.internal;

import android.content.Context;
import android.graphics.Color;

public class mn {
    /** The border colour of a thumbnail. */
    public int a = Color.LTGRAY;
    /** The border colour of the selected thumbnail. */
    public int b = Color.DKGRAY;
    /** The thumbnail width in pixels. */
    public int c;
    /** The thumbnail height in pixels. */
    public int d;
    /** Whether the width follows the page's aspect ratio. */
    public boolean e = true;

    public mn(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        c = Math.round(32 * density);
        d = Math.round(44 * density);
    }
}
