/*
 * Holds the app's view of a signed token: an optional legacy id, an expiry instant, the
 * entitlement list, an optional subject and a flag taken from the subOrigin claim. TokenDataParser
 * builds it through the plain constructor, and TokenDataSerializer restores saved copies through
 * the masked one. Validity and status text are recomputed against the wall clock on each call.
 */
package app.jwt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class TokenData {
	public final String ssoId;
	public final long expiryTimeInSeconds;
	public final List entitlements;
	public final String jaId;
	public final boolean loggedIn;
	public static final TokenDataCompanion Companion;
	/**
	 * Only slot 2 is read, the list-of-String serializer for entitlements; the other slots are
	 * null because TokenDataSerializer handles those fields with built-in serializers.
	 */
	public static final KSerializer[] childSerializers;

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof TokenData)) {
			return false;
		}
		TokenData tokenData = (TokenData)obj;
		return Intrinsics.areEqual(ssoId, tokenData.ssoId) && expiryTimeInSeconds == tokenData.expiryTimeInSeconds && Intrinsics.areEqual(entitlements, tokenData.entitlements) && Intrinsics.areEqual(jaId, tokenData.jaId) && loggedIn == tokenData.loggedIn;
	}

	@Override
	public final int hashCode() {
		String ssoValue = ssoId;
		// Folds fields in declaration order with factor 31, using 0 for a null ssoId or jaId, the
		// high-xor-low folding of the long expiry, and 1231 or 1237 for true or false, as
		// Boolean.hashCode does.
		int result = (ssoValue == null ? 0 : ssoValue.hashCode()) * 31;
		int result2 = (entitlements.hashCode() + (result + (int) (expiryTimeInSeconds ^ (expiryTimeInSeconds >>> 32))) * 31) * 31;
		String jaValue = jaId;
		return (result2 + (jaValue == null ? 0 : jaValue.hashCode())) * 31 + (loggedIn ? 1231 : 1237);
	}

	@Override
	public final String toString() {
		return "TokenData(ssoId=" + ssoId + ", expiryTimeInSeconds=" + expiryTimeInSeconds + ", entitlements=" + entitlements + ", loggedIn=" + loggedIn + ')';
	}

	public TokenData(String ssoId, long expiryTimeInSeconds, List entitlements, String jaId, boolean loggedIn) {
		this.ssoId = ssoId;
		this.expiryTimeInSeconds = expiryTimeInSeconds;
		this.entitlements = entitlements;
		this.jaId = jaId;
		this.loggedIn = loggedIn;
	}

	public TokenData(int seen1, String ssoId, long expiryTimeInSeconds, List entitlements, String jaId, boolean loggedIn) {
		// TokenDataSerializer calls this constructor. 31 requires all five fields, so a saved copy
		// missing any one of them, even a nullable one, is rejected with MissingFieldException.
		if(31 != (seen1 & 0b11111)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 31, TokenDataSerializer.descriptor);
			throw null;
		}
		this.ssoId = ssoId;
		this.expiryTimeInSeconds = expiryTimeInSeconds;
		this.entitlements = entitlements;
		this.jaId = jaId;
		this.loggedIn = loggedIn;
	}

	/**
	 * The expiry as TokenDataParser stores it: the exp claim's time in epoch milliseconds.
	 */
	public final long getExpiresAt() {
		return expiryTimeInSeconds;
	}

	public final long getExpiresAtMillis() {
		return expiryTimeInSeconds;
	}

	/**
	 * A token without entitlements asks the app to send its store receipts.
	 */
	public final boolean getNeedsReceipts() {
		// This includes the EmptyList the parser uses when the e claim is absent.
		return entitlements.isEmpty();
	}

	public final boolean isLoggedIn() {
		return loggedIn;
	}

	public final boolean isValid() {
		// Valid only strictly before the stored instant: for an expiry of 1000 ms, time 999 is
		// valid and time 1000 is not.
		return System.currentTimeMillis() < expiryTimeInSeconds;
	}

	/**
	 * Shown for a token that is no longer valid.
	 */
	public final String getStatusText() {
		return isValid() ? "" : "abgelaufen";
	}

	public final List getPackageNames() {
		return entitlements;
	}

	static {
		Companion = new TokenDataCompanion();
		childSerializers = new KSerializer[] {null, null, new kotlinx.serialization.internal.ArrayListSerializer(StringSerializer.INSTANCE), null, null};
	}
}
