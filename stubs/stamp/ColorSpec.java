// Stand-in for PSPDFKit (stamp.ColorSpec): a colour of a stamp, as parcelled.
package stamp;

import android.os.Parcel;

public final class ColorSpec {
    public final int color;

    public ColorSpec(Parcel in) {
        color = in.readInt();
    }
}
