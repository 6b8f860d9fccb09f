/*
 * Value type for one RSA public key entry in a key set: key type, key id, algorithm, modulus and
 * exponent, all kept as strings. RsaKeySerializer decodes it and passes a five-bit presence mask,
 * which the constructor requires to be full.
 */
package app.jwt;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import pdf.model.PdfUtils2;

@Serializable
public final class RsaKey {
	public final String keyType;
	public final String keyId;
	public final String algorithm;
	public final String modulus;
	public final String exponent;
	public static final RsaKeyCompanion Companion;

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof RsaKey)) {
			return false;
		}
		RsaKey rsaKey = (RsaKey)obj;
		return Intrinsics.areEqual(keyType, rsaKey.keyType) && Intrinsics.areEqual(keyId, rsaKey.keyId) && Intrinsics.areEqual(algorithm, rsaKey.algorithm) && Intrinsics.areEqual(modulus, rsaKey.modulus) && Intrinsics.areEqual(exponent, rsaKey.exponent);
	}

	@Override
	public final int hashCode() {
		// keyType and exponent are dereferenced directly and the other three pass through
		// PdfUtils2.hashCombine, so this expects the non-null fields that the serializer supplies.
		return exponent.hashCode() + PdfUtils2.hashCombine(PdfUtils2.hashCombine(PdfUtils2.hashCombine(keyType.hashCode() * 31, 31, keyId), 31, algorithm), 31, modulus);
	}

	@Override
	public final String toString() {
		return PdfUtils2.appendStrings(new StringBuilder("RSAKey(kty=").append(keyType).append(", kid=").append(keyId).append(", alg=").append(algorithm).append(", n=").append(modulus).append(", e="), exponent, ")");
	}

	public RsaKey(int seen1, String keyType, String keyId, String algorithm, String modulus, String exponent) {
		// 31 is 0b11111, one bit per field; input missing n gives seen 23, and 23 & 31 is not 31,
		// so MissingFieldException is thrown.
		if(31 != (seen1 & 0b11111)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 31, RsaKeySerializer.descriptor);
			throw null;
		}
		this.keyType = keyType;
		this.keyId = keyId;
		this.algorithm = algorithm;
		this.modulus = modulus;
		this.exponent = exponent;
	}

	static {
		Companion = new RsaKeyCompanion();
	}
}
