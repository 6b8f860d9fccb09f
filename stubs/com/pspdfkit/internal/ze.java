// Stand-in for PSPDFKit (com.pspdfkit.internal.ze): the viewer's localized strings.
package com.pspdfkit.internal;

import android.content.Context;
import android.view.View;

public final class ze {
    private ze() {
    }

    /** The string resource. */
    public static String a(Context context, int resId) {
        return context.getString(resId);
    }

    /** The string resource; the view it is shown in does not change it. */
    public static String a(Context context, int resId, View view) {
        return context.getString(resId);
    }
}
