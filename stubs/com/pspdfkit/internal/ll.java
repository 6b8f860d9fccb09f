// Stand-in for PSPDFKit (com.pspdfkit.internal.ll): the look of the property inspector's rows (sizes in pixels, colors).
package com.pspdfkit.internal;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class ll {
    private final DisplayMetrics metrics;

    private ll(Context context) {
        this.metrics = context.getResources().getDisplayMetrics();
    }

    public static ll a(Context context) {
        return new ll(context);
    }

    private int dp(float value) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics));
    }

    /** Underline color. */
    public int a() {
        return 0xFF9E9E9E;
    }

    /** Horizontal padding. */
    public int b() {
        return dp(16);
    }

    /** Minimum row height. */
    public int c() {
        return dp(48);
    }

    /** Height of a preview row. */
    public int d() {
        return dp(64);
    }

    /** Label text color. */
    public int e() {
        return 0xDE000000;
    }

    /** Label text size. */
    public int f() {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, metrics));
    }

    /** Vertical padding. */
    public int g() {
        return dp(8);
    }
}
