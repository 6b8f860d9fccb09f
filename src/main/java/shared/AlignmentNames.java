package shared;

/**
 * String helpers and the build's feature switches (numbered as in config.AlignmentNames: 1 article
 * HTML, 2 file validation, 3 editor mode, 4 WebView debugging).
 */
public final class AlignmentNames {

    private AlignmentNames() {
    }

    public static String concat(final String first, final String second) {
        // Null parts become the text "null", as in any Java string concatenation.
        return first + second;
    }

    public static String concatThree(final String first, final String second, final String third) {
        return first + second + third;
    }

    public static boolean isFeatureEnabled(final int feature) {
        // The switch numbers are the ones config.AlignmentNames defines.
        return config.AlignmentNames.isEnabled(feature);
    }
}
