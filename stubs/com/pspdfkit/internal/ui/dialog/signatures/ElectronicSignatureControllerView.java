// Stand-in for PSPDFKit (com.pspdfkit.internal.ui.dialog.signatures.ElectronicSignatureControllerView): the signature dialog's view; it passes a drawn signature on.
package com.pspdfkit.internal.ui.dialog.signatures;

import app.signaturecapture.CapturedSignature;

import io.reactivex.subjects.Subject;

public class ElectronicSignatureControllerView {

    public static void d(ElectronicSignatureControllerView view, Subject subject, CapturedSignature signature) {
        subject.onNext(signature);
    }
}
