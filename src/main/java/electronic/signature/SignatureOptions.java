/*
 * Immutable, parcelable bundle of signature picker settings: orientation, certificate selection
 * mode, saving strategy and an optional default signer name. The first three are required and
 * null-checked, while defaultSigner may be null. equals, hashCode and writeToParcel each handle
 * that null case themselves.
 */
package electronic.signature;

import parcel.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.pspdfkit.internal.ee;

import fill.FillRule;
import signing.SignatureCertificateSelectionMode;
import signing.SignatureSavingStrategy;

public final class SignatureOptions implements Parcelable
{
  public static final Parcelable.Creator<SignatureOptions> CREATOR = new IndexedCreator(13);
  public final FillRule signaturePickerOrientation;
  public final SignatureCertificateSelectionMode signatureCertificateSelectionMode;
  public final SignatureSavingStrategy signatureSavingStrategy;
  public final String defaultSigner;

  public SignatureOptions(FillRule signaturePickerOrientation, SignatureCertificateSelectionMode signatureCertificateSelectionMode, SignatureSavingStrategy signatureSavingStrategy, String defaultSigner)
  {
    if (signaturePickerOrientation == null)
    {
      throw new NullPointerException("Null signaturePickerOrientation");
    }
    this.signaturePickerOrientation = signaturePickerOrientation;
    if (signatureCertificateSelectionMode == null)
    {
      throw new NullPointerException("Null signatureCertificateSelectionMode");
    }
    this.signatureCertificateSelectionMode = signatureCertificateSelectionMode;
    if (signatureSavingStrategy == null)
    {
      throw new NullPointerException("Null signatureSavingStrategy");
    }
    this.signatureSavingStrategy = signatureSavingStrategy;
    // defaultSigner is stored without a check, so null is accepted here.
    this.defaultSigner = defaultSigner;
  }

  public final int describeContents()
  {
    return 0;
  }

  public final boolean equals(Object o)
  {
    if (o == this)
    {
      return true;
    }
    if (o instanceof SignatureOptions)
    {
      SignatureOptions other = (SignatureOptions) o;
      if (this.signaturePickerOrientation.equals(other.signaturePickerOrientation) && this.signatureCertificateSelectionMode.equals(other.signatureCertificateSelectionMode) && this.signatureSavingStrategy.equals(other.signatureSavingStrategy))
      {
        String str = other.defaultSigner;
        String str2 = this.defaultSigner;
        // Two null signers match, a null signer never matches a non-null one, and otherwise
        // String.equals decides.
        if (str2 == null)
        {
          if (str == null)
          {
            return true;
          }
        }
        else if (str2.equals(str))
        {
          return true;
        }
      }
      return false;
    }
    return false;
  }

  public final int hashCode()
  {
    int hashCode = ((((((this.signaturePickerOrientation.hashCode() ^ 0xf4243) * 1000003) ^ this.signatureCertificateSelectionMode.hashCode()) * 1000003) ^ this.signatureSavingStrategy.hashCode()) * 1000003);
    String str = this.defaultSigner;
    // A null signer adds 0 after the last multiplication, so instances with null signers and equal
    // other fields hash the same, as equals requires.
    return hashCode ^ (str == null ? 0 : str.hashCode());
  }

  public final String toString()
  {
    StringBuilder sb = new StringBuilder("SignatureOptions{signaturePickerOrientation=");
    sb.append(this.signaturePickerOrientation);
    sb.append(", signatureCertificateSelectionMode=");
    sb.append(this.signatureCertificateSelectionMode);
    sb.append(", signatureSavingStrategy=");
    sb.append(this.signatureSavingStrategy);
    sb.append(", defaultSigner=");
    return ee.a(sb, this.defaultSigner, "}");
  }

  public final void writeToParcel(Parcel out, int flags)
  {
    // Enum values are written by name as strings, so a reader must turn them back by name in this
    // same order.
    out.writeString(this.signaturePickerOrientation.name());
    out.writeString(this.signatureCertificateSelectionMode.name());
    out.writeString(this.signatureSavingStrategy.name());
    String str = this.defaultSigner;
    // The int before the signer is a null marker: 1 means null and nothing follows, and 0 means a
    // string follows. For example, a null signer writes three names and then 1, while a signer "A"
    // writes three names, then 0, then "A".
    if (str == null)
    {
      out.writeInt(1);
      return;
    }
    out.writeInt(0);
    out.writeString(str);
  }
}
