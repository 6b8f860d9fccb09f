// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.dialog.signatures.TypingElectronicSignatureCanvasView): the field a
// signature is typed into.
package com.pspdfkit.internal.ui.dialog.signatures;

import android.content.Context;
import android.widget.EditText;

public class TypingElectronicSignatureCanvasView extends EditText {
    public TypingElectronicSignatureCanvasView(Context context) {
        super(context);
    }

    /** Clears the typed signature. */
    public static void g(TypingElectronicSignatureCanvasView view) {
        view.setText("");
    }
}
