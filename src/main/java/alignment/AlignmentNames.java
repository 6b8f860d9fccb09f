package alignment;

/**
 * The build's settings by number, as config.AlignmentNames holds them: 2 the backend
 * environment, 3 the stage (preview, pack or publish).
 */
public final class AlignmentNames {

    private AlignmentNames() {
    }

    public static String nameOf(final int setting) {
        switch (setting) {
            case 2:
                return config.AlignmentNames.BACKEND;
            case 3:
                return config.AlignmentNames.STAGE;
            default:
                throw new IllegalArgumentException("No setting " + setting);
        }
    }

    /** The tab bar hiding modes by number (1 to 3), as the PDF configuration parcels them. */
    private static final String[] TAB_BAR_HIDING_MODES = {"AUTOMATIC", "SHOW", "HIDE"};

    /** The mode's name for toString; "null" for 0. */
    public static String describe(final int mode) {
        return mode == 0 ? "null" : encode(mode);
    }

    /** The mode's name as parcelled. */
    public static String encode(final int mode) {
        if (mode < 1 || mode > TAB_BAR_HIDING_MODES.length) {
            throw new IllegalArgumentException("No tab bar hiding mode " + mode);
        }
        return TAB_BAR_HIDING_MODES[mode - 1];
    }

    /** The mode of a parcelled name. */
    public static int fromName(final String name) {
        if (name == null) {
            throw new NullPointerException("Name is null");
        }
        for (int i = 0; i < TAB_BAR_HIDING_MODES.length; i++) {
            if (TAB_BAR_HIDING_MODES[i].equals(name)) {
                return i + 1;
            }
        }
        throw new IllegalArgumentException("No enum constant TabBarHidingMode." + name);
    }
}
