// Stand-in for PSPDFKit's annotation creator dialog (renamed com.pspdfkit.ui.c_2): a dialog with the name field u and the listener w.
package com.pspdfkit.ui;

import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

public class c_2 extends DialogFragment {
    /** The field holding the creator's name. */
    public EditText u;
    /** Told when the name is set or the dialog is left. */
    public b_2 w;
}
