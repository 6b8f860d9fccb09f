// Stand-in for PSPDFKit (parcel.IndexedCreator): one Parcelable.Creator for the signature settings, chosen by index.
package parcel;

import android.os.Parcel;
import android.os.Parcelable;

import electronic.signature.ElectronicSignatureOptions;
import electronic.signature.SignatureOptions;
import fill.FillRule;
import signing.BorderSpec;
import signing.SignatureCertificateSelectionMode;
import signing.SignatureSavingStrategy;

/** Index 12 reads an ElectronicSignatureOptions, 13 a SignatureOptions, in the order their writeToParcel writes. */
public final class IndexedCreator implements Parcelable.Creator {
    public final int index;

    public IndexedCreator(int index) {
        this.index = index;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        ClassLoader loader = IndexedCreator.class.getClassLoader();
        if (index == 12) {
            SignatureSavingStrategy strategy = SignatureSavingStrategy.valueOf(in.readString());
            return new ElectronicSignatureOptions(strategy, (BorderSpec) in.readParcelable(loader), in.readArrayList(loader));
        }
        FillRule orientation = FillRule.valueOf(in.readString());
        SignatureCertificateSelectionMode mode = SignatureCertificateSelectionMode.valueOf(in.readString());
        SignatureSavingStrategy strategy = SignatureSavingStrategy.valueOf(in.readString());
        // Flag 0: a signer string follows; 1: none.
        return new SignatureOptions(orientation, mode, strategy, in.readInt() == 0 ? in.readString() : null);
    }

    @Override
    public Object[] newArray(int size) {
        return index == 12 ? new ElectronicSignatureOptions[size] : new SignatureOptions[size];
    }
}
