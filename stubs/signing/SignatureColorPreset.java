// Stand-in for PSPDFKit (signing.SignatureColorPreset): three colour resource ids offered for signatures.
package signing;

import android.os.Parcel;

public final class SignatureColorPreset implements BorderSpec {
    public static final Creator<SignatureColorPreset> CREATOR = new Creator<SignatureColorPreset>() {
        @Override
        public SignatureColorPreset createFromParcel(Parcel in) {
            return new SignatureColorPreset(in.readInt(), in.readInt(), in.readInt());
        }

        @Override
        public SignatureColorPreset[] newArray(int size) {
            return new SignatureColorPreset[size];
        }
    };

    public final int first;
    public final int second;
    public final int third;

    public SignatureColorPreset(int first, int second, int third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(first);
        dest.writeInt(second);
        dest.writeInt(third);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof SignatureColorPreset)) {
            return false;
        }
        SignatureColorPreset other = (SignatureColorPreset) o;
        return first == other.first && second == other.second && third == other.third;
    }

    @Override
    public int hashCode() {
        return (first * 31 + second) * 31 + third;
    }
}
