// Stand-in for PSPDFKit (com.pspdfkit.ui.TextInputDialog): a text input dialog of the viewer, with its confirm action.
package com.pspdfkit.ui;

import android.content.DialogInterface;

public class TextInputDialog {
    public final DialogInterface.OnClickListener positiveButtonListener;

    public TextInputDialog(DialogInterface.OnClickListener positiveButtonListener) {
        this.positiveButtonListener = positiveButtonListener;
    }
}
