// Stand-in for PSPDFKit (com.pspdfkit.internal.j6_2): screen size questions of the viewer.
package com.pspdfkit.internal;

import android.content.Context;
import android.content.res.Configuration;

public final class j6_2 {
    private j6_2() {
    }

    /** Whether the screen is at least the given width in dp. */
    public static boolean a(Context context, int widthDp) {
        return context.getResources().getConfiguration().screenWidthDp >= widthDp;
    }

    /** Whether the document's pages are shown two by two under the configuration; the plain viewer shows single pages. */
    public static boolean a(Context context, Object configuration, ld document) {
        return false;
    }

    /** Whether the device is a phone-sized one (smallest width below 600dp). */
    public static boolean f(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        return configuration.smallestScreenWidthDp < 600;
    }
}
