// Stand-in for the merged Parcelable.Creator (material.datepicker.d_2): 5 reads a ViewPagerState, 18 a Signature.
package com.google.android.material.datepicker;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import annotation.model.AnnotationType;
import com.pspdfkit.ui.ViewPagerState;
import signature.BiometricData;
import signature.Signature;

/** Reads in the order the classes' writeToParcel writes. */
public final class d_2 implements Parcelable.Creator {
    public final int index;

    public d_2(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        ClassLoader loader = d_2.class.getClassLoader();
        if (index == 5) {
            // -1 marks a null array, at both levels.
            int size = in.readInt();
            SparseArray pages = size < 0 ? null : new SparseArray(size);
            for (int i = 0; i < size; i++) {
                int key = in.readInt();
                int pageSize = in.readInt();
                SparseArray page = pageSize < 0 ? null : new SparseArray(pageSize);
                for (int j = 0; j < pageSize; j++) {
                    page.put(in.readInt(), in.readParcelable(loader));
                }
                pages.put(key, page);
            }
            return new ViewPagerState(pages);
        }
        AnnotationType type = AnnotationType.valueOf(in.readString());
        long id = in.readLong();
        int inkColor = in.readInt();
        float lineWidth = in.readFloat();
        java.util.ArrayList lines = in.readArrayList(loader);
        // Flag 0: a signer string follows; 1: none.
        String signer = in.readInt() == 0 ? in.readString() : null;
        BiometricData biometricData = in.readParcelable(loader);
        float ratio = in.readFloat();
        int bitmapIdentifier = in.readInt();
        RectF stampRect = in.readParcelable(loader);
        return new Signature(type, id, inkColor, lineWidth, lines, signer, biometricData, ratio, bitmapIdentifier, stampRect);
    }

    @Override
    public Object[] newArray(int size) {
        return index == 5 ? new ViewPagerState[size] : new Signature[size];
    }
}
