package app.ui.common;

import android.content.DialogInterface;

// Filename: DismissDialogListener.java - Simple dialog listener that dismisses the dialog
public final class DismissDialogListener implements DialogInterface.OnClickListener {

    // Dismiss the dialog when a button is clicked
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        // Closes the dialog without any other action.
        dialog.dismiss();
    }

	public DismissDialogListener() {
		super();
	}
}
