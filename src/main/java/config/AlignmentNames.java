package config;

import java.util.Locale;

/**
 * Build settings looked up by number: getName gives the backend environment (1 dev, 2 prod) in
 * lower case, isEnabled the features (1 article HTML, 2 file validation, 3 editor mode, 4 WebView
 * debugging).
 */
public final class AlignmentNames {
    /** The backend environment this build talks to. */
    public static final String BACKEND = "prod";
    /** The stage of this build: preview, pack or publish. */
    public static final String STAGE = "publish";

    private AlignmentNames() {
    }

    public static String getName(final int environment) {
        switch (environment) {
            case 1:
                // English locale, so the result does not depend on the device locale.
                return "DEV".toLowerCase(Locale.ENGLISH);
            case 2:
                return "PROD".toLowerCase(Locale.ENGLISH);
            default:
                throw new IllegalArgumentException("No environment " + environment);
        }
    }

    public static boolean isEnabled(final int feature) {
        // The stage is compared ignoring case.
        final boolean preview = "preview".equalsIgnoreCase(STAGE);
        switch (feature) {
            case 3:
                // Editor mode: develop or preview builds.
                return BACKEND.equalsIgnoreCase(getName(1)) || preview;
            case 4:
                // WebView debugging: every build except a production publish build.
                return !(BACKEND.equalsIgnoreCase(getName(2)) && "publish".equalsIgnoreCase(STAGE));
            default:
                // Features 1, 2 and any other number are on except in preview builds.
                return !preview;
        }
    }
}
