/*
 * Saved view state for the thumbnail bar. It holds the selected page and the layout manager's
 * state, written after the superclass state.
 */
package app.pagegrid;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import parcel.SavedStateCreator;

public final class ThumbnailBarSavedState extends View.BaseSavedState {
	public static final Parcelable.Creator<ThumbnailBarSavedState> CREATOR = new SavedStateCreator(15);
	public int scrollPosition;
	public Parcelable layoutManagerState;

	@Override // android.view.View.BaseSavedState, android.view.AbsSavedState, android.os.Parcelable
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		// The Parcel constructor reads these back in the same order, the int first and then the
		// parcelable; changing one side needs the same change on the other.
		parcel.writeInt(scrollPosition);
		parcel.writeParcelable(layoutManagerState, flags);
	}

	public ThumbnailBarSavedState(Parcel parcel) {
		super(parcel);
		scrollPosition = parcel.readInt();
		layoutManagerState = parcel.readParcelable(ThumbnailBarSavedState.class.getClassLoader());
	}

	/**
	 * Used when saving. scrollPosition stays 0 and layoutManagerState stays null until the caller
	 * sets them.
	 */
	public ThumbnailBarSavedState(Parcelable parcelable) {
		super(parcelable);
	}
}
