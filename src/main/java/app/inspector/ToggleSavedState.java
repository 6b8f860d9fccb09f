/*
 * Saved view state holding a single boolean on top of the parent state, recreated through
 * TypedParcelCreator(22); TextInputView stores edit-box visibility in it.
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
public final class ToggleSavedState extends View.BaseSavedState {

    public static final Parcelable.Creator<ToggleSavedState> CREATOR = new TypedParcelCreator(22);

    public boolean checked;

    public ToggleSavedState(Parcelable parentState) {
        super(parentState);
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        super.writeToParcel(out, flags);

        // The flag is written as an int, 1 or 0, after the parent state.
        out.writeInt(checked ? 1 : 0);
    }

    public ToggleSavedState(Parcel in) {
        super(in);
    }
}
