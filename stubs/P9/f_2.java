// Stand-in for AndroidX's drawable helpers under their renamed short name (P9.f_2): the library's DrawableCompat.
package P9;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class f_2 {

    private f_2() {
    }

    /** The drawable wrapped so that it can be tinted; a null drawable stays null. */
    public static Drawable J(Drawable drawable) {
        // Unlike DrawableCompat.wrap, the drawable is mutated first.
        return drawable == null ? null : DrawableCompat.wrap(drawable.mutate());
    }
}
