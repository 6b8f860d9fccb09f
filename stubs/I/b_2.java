// Stand-in for AndroidX's drawable tint helper under its renamed short name (I.b_2): the library's DrawableCompat.
package I;

import android.graphics.drawable.Drawable;

import androidx.core.graphics.drawable.DrawableCompat;

public final class b_2 {

    private b_2() {
    }

    public static void g(Drawable drawable, int color) {
        DrawableCompat.setTint(drawable, color);
    }
}
