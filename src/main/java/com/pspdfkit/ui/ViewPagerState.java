/*
 * Parcelable holder for per-position view hierarchy states: an outer SparseArray maps each page
 * position to that page's inner SparseArray of Parcelable states. The constructor turns null into
 * an empty map, so the field is non-null.
 */
package com.pspdfkit.ui;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

public final class ViewPagerState implements Parcelable {
    public static final Parcelable.Creator<ViewPagerState> CREATOR = new com.google.android.material.datepicker.d_2(5);

    public final SparseArray states;

    public ViewPagerState(SparseArray sparseArray) {
        this.states = sparseArray == null ? new SparseArray() : sparseArray;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        SparseArray sparseArray = this.states;
        if (sparseArray == null) {
            parcel.writeInt(-1);
            return;
        }
        int size = sparseArray.size();
        parcel.writeInt(size);
        for (int i = 0; i != size; i++) {
            parcel.writeInt(sparseArray.keyAt(i));
            SparseArray pageState = (SparseArray) sparseArray.valueAt(i);
            if (pageState == null) {
                parcel.writeInt(-1);
            } else {
                int pageStateSize = pageState.size();
                parcel.writeInt(pageStateSize);
                for (int j = 0; j != pageStateSize; j++) {
                    parcel.writeInt(pageState.keyAt(j));
                    parcel.writeParcelable((Parcelable) pageState.valueAt(j), flags);
                }
            }
        }
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
