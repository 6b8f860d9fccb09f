package dialogs;

/**
 * Told when a dialog was dismissed.
 */
public interface DismissListener {

    /**
     * It takes no argument, so the listener cannot tell how the dialog was dismissed.
     */
    void onDismissed();
}
