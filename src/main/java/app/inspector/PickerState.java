/*
 * A parcelable pair holding the color picker's selected page index and picker mode.
 * ColorPickerPagerAdapter reads it back when it builds the custom page.
 */
package app.inspector;

import android.os.Parcel;
import android.os.Parcelable;

import app.parcel.TypedParcelCreator;

public final class PickerState implements Parcelable {
    public static final Parcelable.Creator<PickerState> CREATOR = new TypedParcelCreator(20);

    public final int index;
    public final int mode;

    public PickerState(final int index, final int mode) {
        this.index = index;
        this.mode = mode;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Order matters: index is written first and mode second.
        dest.writeInt(index);
        dest.writeInt(mode);
    }

    public PickerState(final Parcel parcel) {
        // Java evaluates arguments left to right, so the first int read becomes index and the
        // second becomes mode, matching writeToParcel.
        this(parcel.readInt(), parcel.readInt());
    }
}
