// Stand-in for PSPDFKit (com.pspdfkit.ui.h0_2): told which stored signatures the user deleted.
package com.pspdfkit.ui;

import java.util.List;

import signature.SignatureBase;

public interface h0_2 {

    void onSignaturesDeleted(List<SignatureBase> signatures);
}
