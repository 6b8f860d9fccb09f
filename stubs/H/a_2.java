// Stand-in for AndroidX's color helpers under their renamed short name (H.a_2): the library's color utilities.
package H;

import androidx.core.graphics.ColorUtils;

public final class a_2 {

    private a_2() {
    }

    /** The contrast ratio between the two colors; the background must be opaque. */
    public static double e(int foreground, int background) {
        return ColorUtils.calculateContrast(foreground, background);
    }
}
