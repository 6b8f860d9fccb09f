/*
 * Stateless click listener for the not-supported dialog's cancel button.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * The not-supported dialog's cancel button: closes the dialog.
 */
public final class NotSupportedCancelListener implements DialogInterface.OnClickListener {
    /**
     * No state, so one shared instance serves every dialog.
     */
    public static final NotSupportedCancelListener INSTANCE = new NotSupportedCancelListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
