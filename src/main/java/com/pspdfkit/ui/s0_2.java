/*
 * Maps each Bitmap to a Drawable for the resources given at construction: either a plain
 * BitmapDrawable or, when c is set, an e9_2 that also receives drawable e.
 */
package com.pspdfkit.ui;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;

import com.pspdfkit.internal.cl;
import com.pspdfkit.internal.e9_2;

import functions.Mapper;

public final class s0_2 implements Mapper {
    public final Resources b;
    public final boolean c;
    public final long d;
    public final Drawable e;

    public s0_2(Resources resources, boolean animated, long createdAt, Drawable drawable) {
        cl.a(resources, "res");
        this.b = resources;
        this.c = animated;
        this.d = createdAt;
        this.e = drawable;
    }

    @Override
    public Object apply(Object obj) {
        Bitmap bitmap = (Bitmap) obj;
        cl.a(bitmap, "bitmap", null);
        // d must come from SystemClock.uptimeMillis(); for example, d = 1000 and apply at 1200
        // gives 200 > 150, so e9_2 gets true.
        return this.c ? new e9_2(this.b, bitmap, this.e, SystemClock.uptimeMillis() - this.d > 150) : new BitmapDrawable(this.b, bitmap);
    }
}
