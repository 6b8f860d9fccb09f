/*
 * Forwards two events to one SignatureDialog. As a Consumer it ignores the value and calls d() on
 * the dialog's progressDialog when one is set. As an mo.b_2 it dismisses the dialog and ignores
 * the passed mo.
 */
package electronic.signature;

import com.pspdfkit.internal.mo;

import functions.Consumer;

public final class SignatureDialogCallback implements mo.b_2, Consumer {

    public final SignatureDialog dialog;

    public SignatureDialogCallback(SignatureDialog signatureDialog) {
        this.dialog = signatureDialog;
    }

    @Override
    public void accept(Object obj) {
        SignatureDialog signatureDialog = this.dialog;
        mo moVar = signatureDialog.progressDialog;
        if (moVar != null) {
            moVar.d();
        }
    }

    @Override
    public void a(mo moVar) {
        this.dialog.dismiss();
    }
}
