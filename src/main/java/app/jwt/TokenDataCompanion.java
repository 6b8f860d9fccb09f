/*
 * Returns the TokenDataSerializer singleton, reached as TokenData.Companion.serializer().
 */
package app.jwt;

import kotlinx.serialization.KSerializer;

public final class TokenDataCompanion {
	public final KSerializer serializer() {
		return TokenDataSerializer.INSTANCE;
	}
}
