/*
 * Reads and writes Keys as a structure with one element, keys, encoded by the list-of-RsaKey
 * serializer taken from Keys.SERIALIZERS. Decoding loops over the element indices the format
 * reports and records in a bit mask whether keys appeared. It then hands that mask to the Keys
 * constructor, which rejects input that lacks keys.
 */
package app.jwt;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class KeysSerializer implements GeneratedSerializer {
	public static final KeysSerializer INSTANCE = new KeysSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		return new KSerializer[] { Keys.SERIALIZERS[0] };
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
		KSerializer[] serializers = Keys.SERIALIZERS;
		List keys = null;
		boolean complete = true;

		// bit mask of the fields that were present
		int seen = 0;
		// Runs until decodeElementIndex returns -1, which signals that the structure has no more
		// elements; any index other than 0 is not defined by the descriptor and throws
		// UnknownFieldException.
		while(complete) {
			int index = compositeDecoder.decodeElementIndex(desc);

			if(index != -1) {
				if(index != 0) {
					throw new UnknownFieldException(index);
				}

				keys = (List)compositeDecoder.decodeSerializableElement(desc, 0, serializers[0], keys);
				seen = 1;
				continue;

			} else {
				complete = false;
			}
		}

		compositeDecoder.endStructure(desc);
		// For input without keys, seen stays 0 and the constructor throws MissingFieldException.
		return new Keys(seen, keys);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		Keys value = (Keys)object;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value, "value");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
		compositeEncoder.encodeSerializableElement(desc, 0, Keys.SERIALIZERS[0], value.keys);
		compositeEncoder.endStructure(desc);
	}

	static {
		// Element indices follow the addElement order, so keys is index 0 as both decode and
		// serialize assume. INSTANCE is assigned before this block runs, and the descriptor is
		// built with it.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nmt.whoami4droid.jwt.Keys", INSTANCE, 1);
		desc.addElement("keys", false);
		descriptor = desc;
	}
}
