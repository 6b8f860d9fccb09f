package app.json;

/**
 * How each character below 0x5D is written inside a JSON string. A marker of 0 means the
 * character is written as it is, 1 means it is replaced by its entry in {@link #escapeStrings},
 * and any other marker is the character written after a backslash.
 */
public final class RxSources {
    /**
     * Length 93 covers codes 0 to 92; the backslash (92) is the highest character with an entry.
     */
    public static final String[] escapeStrings = new String[93];
    public static final byte[] escapeMarkers = new byte[93];

    static {
        for (int c = 0; c < 32; c++) {
            escapeStrings[c] = String.format("\\u%04x", c);
            escapeMarkers[c] = 1;
        }
        escapeStrings['"'] = "\\\"";
        escapeStrings['\\'] = "\\\\";
        escapeStrings['\t'] = "\\t";
        escapeStrings['\b'] = "\\b";
        escapeStrings['\n'] = "\\n";
        escapeStrings['\r'] = "\\r";
        escapeStrings['\f'] = "\\f";
        // These overwrite the marker 1 set above for tab, backspace, newline, return and form
        // feed, so those take the short backslash form.
        escapeMarkers['"'] = '"';
        escapeMarkers['\\'] = '\\';
        escapeMarkers['\t'] = 't';
        escapeMarkers['\b'] = 'b';
        escapeMarkers['\n'] = 'n';
        escapeMarkers['\r'] = 'r';
        escapeMarkers['\f'] = 'f';
    }

    private RxSources() {
    }
}
