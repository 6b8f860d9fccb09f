/*
 * Dialog button listener that runs a stored Runnable, with kind deciding the details. Kind 0 only
 * runs it and leaves closing to the dialog, and kind 1 runs it if non-null and then cancels. Any
 * other kind runs it without a null check and cancels.
 */
package app.ui.common;

import android.content.DialogInterface;

// Filename: RunnableDialogListener.java - Dialog listener that executes a runnable when clicked
public final class RunnableDialogListener implements DialogInterface.OnClickListener {

    public final int kind;
    public final Runnable action;

	public RunnableDialogListener(final Runnable action, int kind) {
		this.kind = kind;
		this.action = action;
	}

    // Handle dialog button clicks by running the specified action
    @Override
    public final void onClick(final DialogInterface dialog, final int which) {
        switch (kind) {
            case 0:
                action.run();
                return;
            case 1:
                final Runnable currentAction = this.action;
                if (currentAction != null) {
                    currentAction.run();
                }
                dialog.cancel();
                return;
            default:
                this.action.run();
                dialog.cancel();
                return;
        }
    }

	/**
	 * No action and kind 1, for buttons that should only cancel the dialog.
	 */
	public RunnableDialogListener() {
		this(null, 1);
	}
}
