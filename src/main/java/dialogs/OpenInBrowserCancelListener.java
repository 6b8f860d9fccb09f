/*
 * Stateless click listener for the open-in-browser dialog's cancel button.
 */
package dialogs;

import android.content.DialogInterface;

/**
 * The open-in-browser dialog's cancel button: closes the dialog.
 */
public final class OpenInBrowserCancelListener implements DialogInterface.OnClickListener {
    /**
     * No state, so one shared instance serves every dialog.
     */
    public static final OpenInBrowserCancelListener INSTANCE = new OpenInBrowserCancelListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
