// Stand-in for PSPDFKit (signatures.SignaturePickerFragment): the screen that picks a stored signature.
package signatures;

import androidx.fragment.app.Fragment;

public class SignaturePickerFragment extends Fragment {
}
