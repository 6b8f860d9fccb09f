/*
 * Holds three required settings for electronic signing: a saving strategy, color options and a
 * list of creation modes, each checked for null when built. Equality, hashing and toString cover
 * exactly these three fields, and writeToParcel flattens them into an Android Parcel so the shared
 * CREATOR can rebuild an instance.
 */
package electronic.signature;

import parcel.IndexedCreator;

import android.os.Parcel;
import android.os.Parcelable;

import signing.BorderSpec;
import signing.SignatureSavingStrategy;

import java.util.List;

public final class ElectronicSignatureOptions extends SignatureFontCatalog
{
  /**
   * The reader behind this creator must take values in the order writeToParcel writes them: the
   * strategy's name string, then the color options parcelable, then the list.
   */
  public static final Parcelable.Creator<ElectronicSignatureOptions> CREATOR = new IndexedCreator(12);
  public final SignatureSavingStrategy signatureSavingStrategy;
  public final BorderSpec signatureColorOptions;
  public final List signatureCreationModes;

  /**
   * Each argument is checked just before it is stored, so the first null one, in parameter order,
   * is the one named in the NullPointerException. The list is kept as the same reference the
   * caller passed.
   */
  public ElectronicSignatureOptions(SignatureSavingStrategy signatureSavingStrategy, BorderSpec signatureColorOptions, List signatureCreationModes)
  {
    if (signatureSavingStrategy == null)
    {
      throw new NullPointerException("Null signatureSavingStrategy");
    }
    this.signatureSavingStrategy = signatureSavingStrategy;
    if (signatureColorOptions == null)
    {
      throw new NullPointerException("Null signatureColorOptions");
    }
    this.signatureColorOptions = signatureColorOptions;
    if (signatureCreationModes == null)
    {
      throw new NullPointerException("Null signatureCreationModes");
    }
    this.signatureCreationModes = signatureCreationModes;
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
    // Any other SignatureFontCatalog subclass is not equal.
    if (o instanceof ElectronicSignatureOptions)
    {
      ElectronicSignatureOptions other = (ElectronicSignatureOptions) o;
      if (this.signatureSavingStrategy.equals(other.signatureSavingStrategy) && this.signatureColorOptions.equals(other.signatureColorOptions) && this.signatureCreationModes.equals(other.signatureCreationModes))
      {
        return true;
      }
    }
    return false;
  }

  public final int hashCode()
  {
    // Each field's hash is mixed in with XOR and multiplication by 1000003, so the result depends
    // on field order. It agrees with equals because both use the same three fields.
    return ((((this.signatureSavingStrategy.hashCode() ^ 0xf4243) * 1000003) ^ this.signatureColorOptions.hashCode()) * 1000003) ^ this.signatureCreationModes.hashCode();
  }

  public final String toString()
  {
    StringBuilder sb = new StringBuilder("ElectronicSignatureOptions{signatureSavingStrategy=");
    sb.append(this.signatureSavingStrategy);
    sb.append(", signatureColorOptions=");
    sb.append(this.signatureColorOptions);
    sb.append(", signatureCreationModes=");
    sb.append(this.signatureCreationModes);
    sb.append("}");
    return sb.toString();
  }

  public final void writeToParcel(Parcel out, int flags)
  {
    out.writeString(this.signatureSavingStrategy.name());
    out.writeParcelable(this.signatureColorOptions, flags);
    out.writeList(this.signatureCreationModes);
  }
}
