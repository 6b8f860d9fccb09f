// Stand-in for PSPDFKit (electronic.signature.SignatureDialog): the dialog that picks or draws a signature.
package electronic.signature;

import androidx.fragment.app.DialogFragment;

import com.pspdfkit.internal.mo;

public class SignatureDialog extends DialogFragment {
    /** Shown while the stored signatures load. */
    public mo progressDialog;
}
