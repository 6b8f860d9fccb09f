// Stand-in for PSPDFKit (com.pspdfkit.datastructures.Range): a run of positions, by start and length.
package com.pspdfkit.datastructures;

import android.os.Parcel;
import android.os.Parcelable;

public class Range implements Parcelable {
    public static final Creator<Range> CREATOR = new Creator<Range>() {
        @Override
        public Range createFromParcel(Parcel in) {
            return new Range(in.readInt(), in.readInt());
        }

        @Override
        public Range[] newArray(int size) {
            return new Range[size];
        }
    };

    private final int startPosition;
    private final int length;

    public Range(int startPosition, int length) {
        this.startPosition = startPosition;
        this.length = length;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public int getLength() {
        return length;
    }

    public int getEndPosition() {
        return startPosition + length;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(startPosition);
        dest.writeInt(length);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Range)) {
            return false;
        }
        Range other = (Range) o;
        return startPosition == other.startPosition && length == other.length;
    }

    @Override
    public int hashCode() {
        return 31 * startPosition + length;
    }

    @Override
    public String toString() {
        return "Range{" + startPosition + ", " + length + "}";
    }
}
