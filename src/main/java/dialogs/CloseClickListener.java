package dialogs;

import android.content.DialogInterface;

/**
 * The legal information dialog's close button: closes the dialog.
 */
public final class CloseClickListener implements DialogInterface.OnClickListener {
    /**
     * One stateless instance is shared by every legal information dialog.
     */
    public static final CloseClickListener INSTANCE = new CloseClickListener();

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
