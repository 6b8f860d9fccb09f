package events;

/**
 * Names of the events that the section pages' script listens for.
 */
public final class ConstantNames {

    private ConstantNames() {
    }

    /**
     * 1: the page became visible, 2: the page became invisible.
     */
    public static String nameOf(final int event) {
        switch (event) {
            case 1:
                return "onWebViewVisible";
            case 2:
                return "onWebViewInvisible";
            default:
                // Any value other than 1 or 2 throws IllegalArgumentException.
                throw new IllegalArgumentException(strings.ConstantNames.join(event, "Unknown visibility "));
        }
    }
}
