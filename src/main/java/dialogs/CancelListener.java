package dialogs;

import android.content.DialogInterface;

/**
 * The cancelling button of a dialog; every mode just closes the dialog.
 */
public final class CancelListener implements DialogInterface.OnClickListener {
    public final int mode;

    public CancelListener(int mode) {
        this.mode = mode;
    }

    /**
     * Any press just dismisses, whatever button index which holds.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
