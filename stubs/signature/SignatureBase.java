// Stand-in for PSPDFKit (signature.SignatureBase): what every kind of signature has in common.
package signature;

import android.os.Parcelable;

public abstract class SignatureBase implements Parcelable {
}
