// Stand-in for PSPDFKit (app.signatureui.ElectronicSignatureController): holds the chosen signature, then runs what follows.
package app.signatureui;

import app.signatures.SignatureData;

public class ElectronicSignatureController {
    public SignatureData selectedSignature;

    public void runAfterSelect(Runnable action) {
        if (action != null) {
            action.run();
        }
    }
}
