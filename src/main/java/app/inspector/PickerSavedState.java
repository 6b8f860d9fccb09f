/*
 * Saved view state that carries a checked flag and an optional nested child state. It is recreated
 * from parcels through TypedParcelCreator(19).
 */
package app.inspector;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import androidx.annotation.NonNull;

import app.parcel.TypedParcelCreator;

/**
 * Holds info about current state of the view.
 */
public final class PickerSavedState extends View.BaseSavedState {

    public static final Creator<PickerSavedState> CREATOR = new TypedParcelCreator(19);

    public boolean checked;
    public Parcelable childState;

    public PickerSavedState(Parcelable parentState) {
        super(parentState);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Write order is the checked int, then a marker of 1 or 0, then the child state only when
        // the marker is 1; a reader must follow the same order.
        out.writeInt(checked ? 1 : 0);
        if (childState != null) {
            out.writeInt(1);
            out.writeParcelable(childState, flags);
        } else {
            out.writeInt(0);
        }
    }

    public PickerSavedState(Parcel in) {
        super(in);
    }
}
