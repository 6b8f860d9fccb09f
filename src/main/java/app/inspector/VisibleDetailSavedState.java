/*
 * Saved view state that adds one flag on top of the superclass state: whether a view's detail list
 * was showing. FontPickerView uses it to reopen its font list.
 */
package app.inspector;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import app.parcel.TypedParcelCreator;

public final class VisibleDetailSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<VisibleDetailSavedState> CREATOR = new TypedParcelCreator(21);

    public boolean detailVisible;

    /**
     * detailVisible is not read back here; TypedParcelCreator reads it right after this
     * constructor.
     */
    public VisibleDetailSavedState(Parcel parcel) {
        super(parcel);
    }

    public VisibleDetailSavedState(final Parcelable superState) {
        super(superState);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // Stored as an int, 1 for true and 0 for false, after the superclass state. A reader must
        // therefore take it after the superclass fields.
        out.writeInt(detailVisible ? 1 : 0);
    }
}
