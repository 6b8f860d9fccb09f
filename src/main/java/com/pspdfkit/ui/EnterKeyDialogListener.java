/*
 * Lets the Enter key confirm a TextInputDialog. The key is routed to the dialog's positive-button
 * listener, exactly as a button press would be, and the dialog is then dismissed.
 */
package com.pspdfkit.ui;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;

public final class EnterKeyDialogListener implements DialogInterface.OnKeyListener {
    public final TextInputDialog owner;

    public EnterKeyDialogListener(TextInputDialog textInputDialog) {
        this.owner = textInputDialog;
    }

    // Enter confirms the dialog like the positive button, if that button is enabled.
    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        if (keyCode == KeyEvent.KEYCODE_ENTER
                && ((AlertDialog) dialogInterface).getButton(DialogInterface.BUTTON_POSITIVE).isEnabled()) {
            this.owner.positiveButtonListener.onClick(dialogInterface, DialogInterface.BUTTON_POSITIVE);
            dialogInterface.dismiss();
            // Returning true consumes the key event.
            return true;
        }
        return false;
    }
}
