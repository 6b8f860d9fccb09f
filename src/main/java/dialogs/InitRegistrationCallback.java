package dialogs;

import android.content.DialogInterface;

/**
 * The logout dialog's cancel button: closes the dialog.
 */
public final class InitRegistrationCallback implements DialogInterface.OnClickListener {
    public static final InitRegistrationCallback INSTANCE = new InitRegistrationCallback();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Dismissing alone leaves the session as it is.
        dialog.dismiss();
    }
}
