package electronic.signature;

import com.pspdfkit.utils.PdfLog;

import functions.Action;

import java.util.List;

/**
 * Action that logs, at debug level, a successful removal of the given signatures from signature
 * storage, including the list's string form.
 */
public final class SignatureRemovalLogger implements Action {
    public final int target;

    public final List signatures;

    public SignatureRemovalLogger(int target, List list) {
        this.target = target;
        this.signatures = list;
    }

    @Override
    public final void run() {
        // Target 0 picks the electronic signature fragment tag; any other value, not only 1, falls
        // to the picker fragment tag.
        switch (this.target) {
            case 0:
                PdfLog.d("PSPDFKit.ElectronicSignatureFragment", "Successfully removed signatures from the signature storage: " + this.signatures);
                return;
            default:
                PdfLog.d("PSPDFKit.SignaturePickerFragment", "Successfully removed signatures from the signature storage: " + this.signatures);
                return;
        }
    }
}
