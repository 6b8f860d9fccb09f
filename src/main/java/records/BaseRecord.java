package records;

import android.os.Parcelable;

/**
 * Base of the records written in the versioned parcel format.
 */
public abstract class BaseRecord implements Parcelable {

    @Override
    public int describeContents() {
        // A value of 0 means the parcel holds no file descriptors.
        return 0;
    }
}
