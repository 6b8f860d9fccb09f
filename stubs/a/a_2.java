// Stand-in for AppCompat's resource helper under its renamed short name (a.a_2): the library's AppCompatResources.
package a;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

public final class a_2 {

    private a_2() {
    }

    public static Drawable o(Context context, int resId) {
        return AppCompatResources.getDrawable(context, resId);
    }
}
