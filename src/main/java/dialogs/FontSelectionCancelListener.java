package dialogs;

import android.content.DialogInterface;

/**
 * The font size dialog's cancel button: closes the dialog.
 */
public final class FontSelectionCancelListener implements DialogInterface.OnClickListener {
    public static final FontSelectionCancelListener INSTANCE = new FontSelectionCancelListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Only dismisses; no font size is applied here.
        dialog.dismiss();
    }
}
