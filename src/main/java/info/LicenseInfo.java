package info;

import android.os.Bundle;
import android.os.Parcel;

/**
 * Licence details, read from a parcel as a bundle of values.
 */
public final class LicenseInfo {
    public final Bundle values;

    public LicenseInfo(final Parcel in) {
        // The class loader lets the bundle rebuild Parcelable values of the app's own classes.
        values = in.readBundle(LicenseInfo.class.getClassLoader());
    }
}
