package app.share;

import bar.MessageBar;

/**
 * Hears when a message bar (Snackbars) is shown and when it is dismissed, with the dismiss event
 * (0 swipe, 1 action, 2 timeout, 3 manual, 4 consecutive).
 */
public abstract class SnackbarListener {

    /**
     * Empty defaults, so a subclass overrides only what it needs.
     */
    public void onShown(final MessageBar bar) {
    }

    public void onDismissed(final MessageBar bar, final int event) {
    }
}
