// Stand-in for PSPDFKit (signing.BorderSpec): the colour options offered when a signature is drawn.
package signing;

import android.os.Parcelable;

public interface BorderSpec extends Parcelable {
}
