/*
 * Rebuilds a saved view state from a parcel for the Parcelable framework. Both methods switch on
 * the kind given at construction in the same way.
 */
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pagegrid.ThumbnailBarSavedState;

/**
 * One Parcelable.Creator for the saved view states, selected by kind: 15 builds a
 * ThumbnailBarSavedState.
 */
public final class SavedStateCreator implements Parcelable.Creator {
    public final int kind;

    public SavedStateCreator(final int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(final Parcel in) {
        // Case 15 falls through into default, so any kind, known or not, reads a
        // ThumbnailBarSavedState from the parcel.
        switch (kind) {
            case 15:
            default:
                return new ThumbnailBarSavedState(in);
        }
    }

    @Override
    public Object[] newArray(final int size) {
        switch (kind) {
            case 15:
            default:
                return new ThumbnailBarSavedState[size];
        }
    }
}
