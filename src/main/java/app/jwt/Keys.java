/*
 * Value type for a key set whose one required field, keys, lists RsaKey entries. KeysSerializer
 * decodes it through the masked constructor, and SERIALIZERS holds the list serializer that both
 * classes use for that field.
 */
package app.jwt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;

@Serializable
public final class Keys {
	public final List keys;
	public static final KeysCompanion Companion;
	public static final KSerializer[] SERIALIZERS;

	@Override
	public final boolean equals(Object obj) {
		if(this == obj) {
			return true;
		} else if(!(obj instanceof Keys)) {
			return false;
		}
		Keys keys = (Keys)obj;
		return Intrinsics.areEqual(this.keys, keys.keys);
	}

	@Override
	public final int hashCode() {
		return keys.hashCode();
	}

	@Override
	public final String toString() {
		return "Keys(keys=" + keys + ')';
	}

	public Keys(int seen1, List list) {
		// Bit 0 marks that keys was read; when it is unset, the kotlinx helper throws
		// MissingFieldException, so the throw null after it is not reached.
		if(1 != (seen1 & 0b1)) {
			kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen1, 1, KeysSerializer.descriptor);
			throw null;
		}
		keys = list;
	}

	static {
		Companion = new KeysCompanion();
		SERIALIZERS = new KSerializer[] {new kotlinx.serialization.internal.ArrayListSerializer(RsaKeySerializer.INSTANCE)};
	}
}
