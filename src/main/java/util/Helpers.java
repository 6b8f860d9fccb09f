package util;

import de.minetor.hd.common.Utils;

/**
 * Helpers of the main screen.
 */
public final class Helpers {

    private Helpers() {
    }

    public static String concat(final String first, final String second) {
        // A null part is written as "null".
        return first + second;
    }

    /**
     * Whether the build runs in the given mode; mode 3 is the editors' preview build, which shows
     * the reload buttons for sections and templates.
     */
    public static boolean isMode(final int mode) {
        switch (mode) {
            case 3:
                // Only mode 3 is checked; every other mode gives false, whatever the build.
                return Utils.Artifact.isPreview();
            default:
                return false;
        }
    }
}
