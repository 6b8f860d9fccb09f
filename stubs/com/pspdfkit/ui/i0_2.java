// Stand-in for PSPDFKit (com.pspdfkit.ui.i0_2): the listener of the signature dialog.
package com.pspdfkit.ui;

import electronic.signature.SignatureUiData;

import signature.SignatureBase;

public interface i0_2 {

    void onDismiss();

    void onSignatureCreated(SignatureBase signature, boolean saveSelected);

    void onSignaturePicked(SignatureBase signature);

    void onSignatureUiDataCollected(SignatureBase signature, SignatureUiData uiData);
}
