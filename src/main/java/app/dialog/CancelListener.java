package app.dialog;

import android.content.DialogInterface;

/**
 * A dialog button that only closes its dialog; kind tells the dialogs apart (1 the external
 * link, 2 the tracking info, 4 the missing browser, 7 the drawer's dialog) and each closes the
 * same way.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public CancelListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Closes the dialog for every kind and every button, without reading which.
        dialog.dismiss();
    }
}
