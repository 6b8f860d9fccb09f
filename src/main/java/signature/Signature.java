/*
 * Immutable value describing one drawn signature: annotation type, id, ink colour, line width, the
 * list of lines, an optional signer identifier, optional biometric metadata, a draw-width ratio, a
 * bitmap identifier and an optional stamp rectangle. The constructor rejects only a null lines
 * list; signerIdentifier, biometricData and stampRect may be null, and equals, hashCode, toString
 * and writeToParcel all handle that. writeToParcel flattens the fields in a fixed order, which the
 * static CREATOR must read back in the same order.
 */
package signature;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import annotation.model.AnnotationType;

import java.util.ArrayList;
import java.util.List;

public final class Signature extends SignatureBase {

    /**
     * Must not be null: equals, hashCode and writeToParcel call methods on it directly, though the
     * constructor does not test it.
     */
    public final AnnotationType annotationType;
    public final long id;
    public final int inkColor;
    public final float lineWidth;
    /**
     * Holds the very list passed to the constructor, not a copy.
     */
    public final List lines;

    /**
     * Biometric Signature metadata data.
     */
    public final BiometricData biometricData;
    /**
     * Signer's identifier.
     */
    public final String signerIdentifier;
    public final float signatureDrawWidthRatio;
    public final int bitmapIdentifier;
    public final RectF stampRect;

    public Signature(AnnotationType annotationType, long id, int inkColor, float lineWidth, ArrayList lines, String signerIdentifier, BiometricData biometricData, float signatureDrawWidthRatio, int bitmapIdentifier, RectF stampRect) {
        this.annotationType = annotationType;
        this.id = id;
        this.inkColor = inkColor;
        this.lineWidth = lineWidth;
        // lines is the only argument checked, since equals, hashCode and toString use it without a
        // null test.
        if (lines == null) {
            throw new NullPointerException("Null lines");
        } else {
            this.lines = lines;
            this.signerIdentifier = signerIdentifier;
            this.biometricData = biometricData;
            this.signatureDrawWidthRatio = signatureDrawWidthRatio;
            this.bitmapIdentifier = bitmapIdentifier;
            this.stampRect = stampRect;
        }
    }

    /**
     * Android looks up this static CREATOR to rebuild instances from a Parcel, so its reads must
     * follow writeToParcel's order.
     */
    public static final Parcelable.Creator<Signature> CREATOR = new com.google.android.material.datepicker.d_2(18);

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Another SignatureBase subclass is not equal.
        if (other instanceof Signature) {
            Signature that = (Signature) other;
            // Floats are compared by bit pattern, matching hashCode, so NaN equals NaN while 0.0f
            // and -0.0f differ.
            return this.annotationType.equals(that.annotationType)
                    && this.id == that.id
                    && this.inkColor == that.inkColor
                    && Float.floatToIntBits(this.lineWidth) == Float.floatToIntBits(that.lineWidth)
                    && this.lines.equals(that.lines)
                    && (this.signerIdentifier == null ? that.signerIdentifier == null : this.signerIdentifier.equals(that.signerIdentifier))
                    && (this.biometricData == null ? that.biometricData == null : this.biometricData.equals(that.biometricData))
                    && Float.floatToIntBits(this.signatureDrawWidthRatio) == Float.floatToIntBits(that.signatureDrawWidthRatio)
                    && this.bitmapIdentifier == that.bitmapIdentifier
                    && (this.stampRect == null ? that.stampRect == null : this.stampRect.equals(that.stampRect));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes fields in the same order as equals using the prime 1000003, with 0 for a null
        // optional field, so equal signatures hash alike.
        int hash = this.annotationType.hashCode() ^ 1000003;
        // The long id is folded into an int by XOR-ing its high 32 bits into its low 32; e.g. id
        // 0x100000002 gives 1 ^ 2 = 3.
        hash = hash * 1000003 ^ (int) (this.id >>> 32 ^ this.id);
        hash = hash * 1000003 ^ this.inkColor;
        hash = hash * 1000003 ^ Float.floatToIntBits(this.lineWidth);
        hash = hash * 1000003 ^ this.lines.hashCode();
        hash = hash * 1000003 ^ (this.signerIdentifier == null ? 0 : this.signerIdentifier.hashCode());
        hash = hash * 1000003 ^ (this.biometricData == null ? 0 : this.biometricData.hashCode());
        hash = hash * 1000003 ^ Float.floatToIntBits(this.signatureDrawWidthRatio);
        hash = hash * 1000003 ^ this.bitmapIdentifier;
        hash = hash * 1000003 ^ (this.stampRect == null ? 0 : this.stampRect.hashCode());
        return hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Signature{annotationType=");
        builder.append(this.annotationType);
        builder.append(", id=");
        builder.append(this.id);
        builder.append(", inkColor=");
        builder.append(this.inkColor);
        builder.append(", lineWidth=");
        builder.append(this.lineWidth);
        builder.append(", lines=");
        builder.append(this.lines);
        builder.append(", signerIdentifier=");
        builder.append(this.signerIdentifier);
        builder.append(", biometricData=");
        builder.append(this.biometricData);
        builder.append(", signatureDrawWidthRatio=");
        builder.append(this.signatureDrawWidthRatio);
        builder.append(", bitmapIdentifier=");
        builder.append(this.bitmapIdentifier);
        builder.append(", stampRect=");
        builder.append(this.stampRect);
        builder.append("}");
        return builder.toString();
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The annotation type is written as its enum constant name.
        dest.writeString(this.annotationType.name());
        dest.writeLong(this.id);
        dest.writeInt(this.inkColor);
        dest.writeFloat(this.lineWidth);
        dest.writeList(this.lines);
        String signer = this.signerIdentifier;
        // A flag int precedes the signer: 1 means null and nothing follows, 0 means the string
        // comes next.
        if (signer == null) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
            dest.writeString(signer);
        }

        // writeParcelable records the object's class along with its data, so the concrete
        // BiometricData subclass can be rebuilt, and it accepts null here as it does for
        // stampRect.
        dest.writeParcelable(this.biometricData, flags);
        dest.writeFloat(this.signatureDrawWidthRatio);
        dest.writeInt(this.bitmapIdentifier);
        dest.writeParcelable(this.stampRect, flags);
    }

    @Override
    public final int describeContents() {
        return 0;
    }
}
