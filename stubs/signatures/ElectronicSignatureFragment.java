// Stand-in for PSPDFKit (signatures.ElectronicSignatureFragment): the electronic signature screen.
package signatures;

import androidx.fragment.app.Fragment;

public class ElectronicSignatureFragment extends Fragment {
}
