// Stand-in for PSPDFKit (com.pspdfkit.internal.ng): the renderer's service registry, with the services the app asks for.
package com.pspdfkit.internal;

public final class ng {
    private static final f9_2 LICENSE = new f9_2();
    private static final p ANALYTICS = new p();
    private static final BitmapPool BITMAPS = new BitmapPool();
    private static final t_2 WORKER = new t_2();

    private ng() {
    }

    /** The licence checker. */
    public static f9_2 j() {
        return LICENSE;
    }

    /** The bitmaps that page images are drawn into. */
    public static BitmapPool h() {
        return BITMAPS;
    }

    /** Hands out bitmaps for page images; the stand-in makes a new one each time and recycles none. */
    public static final class BitmapPool {
        public android.graphics.Bitmap a(int width, int height) {
            return android.graphics.Bitmap.createBitmap(Math.max(1, width), Math.max(1, height),
                    android.graphics.Bitmap.Config.ARGB_8888);
        }

        /** Takes back a bitmap that is no longer shown; null is ignored. */
        public void d(android.graphics.Bitmap bitmap) {
        }
    }

    /** The renderer's usage analytics. */
    public static p c() {
        return ANALYTICS;
    }

    /** The background worker. */
    public static tq v() {
        return WORKER;
    }
}
