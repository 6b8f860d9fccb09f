package electronic.signature;

import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.utils.PdfLog;

import functions.Consumer;

import java.util.List;

/**
 * Serves two callbacks over one list. As a Consumer it logs a failure to remove those signatures
 * from signature storage. As a dk.c_2 it hands the list to a DocumentView as its overlaid
 * annotations.
 */
public final class SignatureRemovalErrorLogger implements Consumer, dk.c_2 {
    public final int target;

    public final List signatures;

    public SignatureRemovalErrorLogger(int target, List list) {
        this.target = target;
        this.signatures = list;
    }

    @Override
    public void accept(Object obj) {
        int i = target;
        Throwable th = (Throwable) obj;
        // The accepted value is cast to Throwable, so any other type throws ClassCastException.
        // Target 0 logs under the electronic signature fragment tag, and every other value logs
        // under the picker fragment tag.
        switch (i) {
            case 0:
                PdfLog.e("PSPDFKit.ElectronicSignatureFragment", th, "Failed to remove signatures from the signature storage: " + signatures);
                return;
            default:
                PdfLog.e("PSPDFKit.SignaturePickerFragment", th, "Failed to remove signatures from the signature storage: " + signatures);
                return;
        }
    }

    @Override
    public void a(DocumentView documentView) {
        documentView.setOverlaidAnnotations(signatures);
    }
}
