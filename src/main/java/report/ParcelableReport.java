package report;

import android.os.Bundle;
import android.os.Parcel;

/**
 * A report, read from a parcel as a bundle of values.
 */
public final class ParcelableReport {
    public final Bundle values;

    public ParcelableReport(final Parcel in) {
        // The app's class loader lets the bundle unparcel app classes it contains.
        values = in.readBundle(ParcelableReport.class.getClassLoader());
    }
}
