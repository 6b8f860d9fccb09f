package dateformat;

/**
 * Messages of the date serialization.
 */
public final class FormatUtils {

    private FormatUtils() {
    }

    /**
     * The message for text that could not be parsed, showing where parsing stopped.
     */
    public static String createErrorMessage(final int errorPos, final String text) {
        // Example: errorPos 5 gives sampleLen 37; text of up to 40 characters is shown whole,
        // longer text as its first 37 characters plus "...".
        final int sampleLen = errorPos + 32;
        final String sampleText = text.length() <= sampleLen + 3 ? text : text.substring(0, sampleLen).concat("...");

        if (errorPos <= 0) {
            return "Invalid format: \"" + sampleText + '"';
        }
        if (errorPos >= text.length()) {
            return "Invalid format: \"" + sampleText + "\" is too short";
        }
        // In range: errorPos is below both text.length() and sampleLen here.
        return "Invalid format: \"" + sampleText + "\" is malformed at \"" + sampleText.substring(errorPos) + '"';
    }
}
