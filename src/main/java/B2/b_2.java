// Stands for Material's ExtendableSavedState.CREATOR (a ClassLoaderCreator; R8 gave it this name and a kind argument); written from its one caller.
package B2;

import android.os.Parcel;
import android.os.Parcelable;

import app.savedstate.ExtendableSavedState;

/**
 * Builds ExtendableSavedState from a parcel, with or without a class loader.
 */
public final class b_2 implements Parcelable.ClassLoaderCreator<ExtendableSavedState> {
    public final int kind;

    public b_2(int kind) {
        this.kind = kind;
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
        return new ExtendableSavedState(in, loader);
    }

    @Override
    public ExtendableSavedState createFromParcel(Parcel in) {
        // Without a loader, null is passed on as the loader.
        return new ExtendableSavedState(in, null);
    }

    @Override
    public ExtendableSavedState[] newArray(int size) {
        return new ExtendableSavedState[size];
    }
}
