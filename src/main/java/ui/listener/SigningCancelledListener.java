package ui.listener;

/**
 * Listener that is notified whenever the user cancels the signing process.
 */
public interface SigningCancelledListener {

    /**
     * Notifies listeners that the current signing process has been cancelled by the user.
     */
    void onSigningCancelled();
}
