/*
 * Returns the KeysSerializer singleton, reached as Keys.Companion.serializer().
 */
package app.jwt;

import kotlinx.serialization.KSerializer;

public final class KeysCompanion {
	public final KSerializer serializer() {
		return KeysSerializer.INSTANCE;
	}
}
