/*
 * Turns a numbered Mediator type into its name.
 */
package payload;

/**
 * Names of the Mediator types, numbered from 1.
 */
public final class DownloadPayload {

    private static final String[] NAMES = {
            "PRELOAD", "DEFAULT", "SECTIONS", "LOAD_ISSUE", "RELOAD_CURRENT_ISSUE", "TEMPLATE", "LATEST_ISSUE", "ROOT"
    };

    private DownloadPayload() {
    }

    public static String name(final int type) {
        // Numbers start at 1: 1 gives "PRELOAD" and 8 gives "ROOT", while 0 or 9 give the text
        // "null", not a null reference.
        return type >= 1 && type <= NAMES.length ? NAMES[type - 1] : "null";
    }
}
