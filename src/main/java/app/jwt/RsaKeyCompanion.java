/*
 * Returns the RsaKeySerializer singleton, reached as RsaKey.Companion.serializer().
 */
package app.jwt;

import kotlinx.serialization.KSerializer;

public final class RsaKeyCompanion {
	public final KSerializer serializer() {
		return RsaKeySerializer.INSTANCE;
	}
}
