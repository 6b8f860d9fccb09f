// Stand-in for AndroidX's context helpers under their renamed short name (E.i_2): the library's ContextCompat.
package E;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class i_2 {

    private i_2() {
    }

    /** The color of the resource, in the context's theme. */
    public static int c(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }
}
