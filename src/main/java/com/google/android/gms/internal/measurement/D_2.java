package com.google.android.gms.internal.measurement;

import android.webkit.WebSettings;

/**
 * App helper filed under a library package: the web view setting that needs API 23, pages kept
 * rastered while off screen so that a swiped-in page shows at once.
 */
public final class D_2 {

    private D_2() {
    }

    public static void n(final WebSettings settings) {
        settings.setOffscreenPreRaster(true);
    }
}
