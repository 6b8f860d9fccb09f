package app.parcel;

import android.os.Bundle;
import android.os.Parcel;

/**
 * An item read from a parcel as a bundle of values.
 */
public final class ParcelableItem {
    public final Bundle values;

    public ParcelableItem(final Parcel in) {
        // Passes this class's loader so that Parcelable values of the app's own classes inside the
        // bundle can be read.
        values = in.readBundle(ParcelableItem.class.getClassLoader());
    }
}
