/*
 * Holds the pressure samples, time samples, touch radius and input method recorded while a
 * signature is drawn, as an immutable value that can be compared, hashed, printed and written to
 * an Android Parcel. Null lists, a null radius and an input method of 0 are all allowed, and
 * equals, hashCode and writeToParcel each treat them as absent.
 */
package signature;

import android.os.Parcel;
import android.os.Parcelable;

import common.BiometricSignatureHandler;
import util.AlignmentUtils;

import java.util.ArrayList;
import java.util.List;

public final class BiometricSignatureData extends BiometricData {

    /**
     * Holds the very list object passed to the constructor, not a copy, so later changes by the
     * caller show up in equals, hashCode and parcels.
     */
    public final List pressurePoints;
    public final List timePoints;
    public final Float touchRadius;
    // 0 means no input method is set
    public final int inputMethod;

    /**
     * Creates a new {@link BiometricSignatureData} instance.
     *
     * @param mutablePressurePoints    list of pressure points.
     * @param mutableTimePoints        list of time points.
     * @param touchRadius              the radius of the input area.
     * @param inputMethod              an input method.
     */
    public BiometricSignatureData(
            List mutablePressurePoints,
            ArrayList mutableTimePoints,
            Float touchRadius,
            int inputMethod) {
        super();
        this.pressurePoints = mutablePressurePoints;
        this.timePoints = mutableTimePoints;
        this.touchRadius = touchRadius;
        this.inputMethod = inputMethod;
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel, so it must
     * read values in the same order writeToParcel writes them.
     */
    public static final Parcelable.Creator<BiometricSignatureData> CREATOR = new com.google.android.material.datepicker.d_2(17);

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Another BiometricData subclass is not equal.
        if (other instanceof BiometricSignatureData) {
            BiometricSignatureData that = (BiometricSignatureData) other;
            // A nullable field matches only when both sides are null or equals agrees; an
            // inputMethod of 0 matches only another 0, and any other value is compared through
            // AlignmentUtils.areEqual.
            return (this.pressurePoints == null ? that.pressurePoints == null : this.pressurePoints.equals(that.pressurePoints))
                    && (this.timePoints == null ? that.timePoints == null : this.timePoints.equals(that.timePoints))
                    && (this.touchRadius == null ? that.touchRadius == null : this.touchRadius.equals(that.touchRadius))
                    && (this.inputMethod == 0 ? that.inputMethod == 0 : AlignmentUtils.areEqual(this.inputMethod, that.inputMethod));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields in the same order as equals, multiplying by the prime 1000003 and
        // XOR-ing in each field's hash, with 0 standing for a null field or an unset input method.
        int hash = (this.pressurePoints == null ? 0 : this.pressurePoints.hashCode()) ^ 1000003;
        hash = hash * 1000003 ^ (this.timePoints == null ? 0 : this.timePoints.hashCode());
        hash = hash * 1000003 ^ (this.touchRadius == null ? 0 : this.touchRadius.hashCode());
        hash *= 1000003;
        return hash ^ (this.inputMethod == 0 ? 0 : AlignmentUtils.ordinal(this.inputMethod));
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("BiometricSignatureData{mutablePressurePoints=");
        builder.append(this.pressurePoints);
        builder.append(", mutableTimePoints=");
        builder.append(this.timePoints);
        builder.append(", getTouchRadius=");
        builder.append(this.touchRadius);
        builder.append(", getInputMethod=");
        builder.append(BiometricSignatureHandler.inputMethodToString(this.inputMethod));
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.pressurePoints);
        dest.writeList(this.timePoints);
        // A flag int comes before each optional value: 1 means absent and nothing follows, 0 means
        // the value follows; e.g. a radius of 2.5f writes 0 then 2.5f, while null writes only 1.
        if (this.touchRadius == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeFloat(this.touchRadius);
        }

        int method = this.inputMethod;
        if (method == 0) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(BiometricSignatureHandler.inputMethodName(method));
        }

    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
