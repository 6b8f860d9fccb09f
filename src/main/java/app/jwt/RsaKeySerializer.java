/*
 * Reads and writes RsaKey as a five-element structure whose elements are named kty, kid, alg, n
 * and e, each a non-null string. Decoding takes elements in whatever order the format reports them
 * and sets one mask bit per element index. The check that all five arrived is left to the RsaKey
 * constructor.
 */
package app.jwt;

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
import kotlinx.serialization.internal.StringSerializer;

public final class RsaKeySerializer implements GeneratedSerializer {
	public static final RsaKeySerializer INSTANCE = new RsaKeySerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		// One StringSerializer per element, in descriptor index order.
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		return new KSerializer[] { stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer };
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
		boolean complete = true;
		String keyType = null;
		String keyId = null;
		String algorithm = null;
		String modulus = null;
		String exponent = null;

		// bit mask of the fields that were present
		int seen = 0;
		// Ends when decodeElementIndex returns -1; an element that appears twice is overwritten by
		// its later value, and its bit is already set.
		while(complete) {
			int index = compositeDecoder.decodeElementIndex(desc);

			if(index != -1) {
				// Case numbers are the element indices from the static block (0 kty, 1 kid, 2 alg,
				// 3 n, 4 e), and each case sets bit 1 << index in seen.
				switch(index) {
					case 0: {
						keyType = compositeDecoder.decodeStringElement(desc, 0);
						seen |= 1;
						continue;
					}
					case 1: {
						keyId = compositeDecoder.decodeStringElement(desc, 1);
						seen |= 2;
						continue;
					}
					case 2: {
						algorithm = compositeDecoder.decodeStringElement(desc, 2);
						seen |= 4;
						continue;
					}
					case 3: {
						modulus = compositeDecoder.decodeStringElement(desc, 3);
						seen |= 8;
						continue;
					}
					case 4: {
						exponent = compositeDecoder.decodeStringElement(desc, 4);
						seen |= 0x10;
						continue;
					}
					default: {
						// Any index beyond the five defined elements fails with
						// UnknownFieldException.
						throw new UnknownFieldException(index);
					}
				}

			} else {
				complete = false;
			}
		}

		compositeDecoder.endStructure(desc);
		// With all five read, seen is 31 and construction succeeds; otherwise the constructor
		// throws MissingFieldException naming the absent fields.
		return new RsaKey(seen, keyType, keyId, algorithm, modulus, exponent);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		RsaKey value = (RsaKey)object;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value, "value");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
		// Writes all five elements every time, in index order, matching the descriptor.
		compositeEncoder.encodeStringElement(desc, 0, value.keyType);
		compositeEncoder.encodeStringElement(desc, 1, value.keyId);
		compositeEncoder.encodeStringElement(desc, 2, value.algorithm);
		compositeEncoder.encodeStringElement(desc, 3, value.modulus);
		compositeEncoder.encodeStringElement(desc, 4, value.exponent);
		compositeEncoder.endStructure(desc);
	}

	static {
		// The false flag marks each element as required, and the order of these calls fixes the
		// indices that the switch and serialize use.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nmt.whoami4droid.jwt.RSAKey", INSTANCE, 5);
		desc.addElement("kty", false);
		desc.addElement("kid", false);
		desc.addElement("alg", false);
		desc.addElement("n", false);
		desc.addElement("e", false);
		descriptor = desc;
	}
}
