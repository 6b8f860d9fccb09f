/*
 * Reads and writes TokenData as a five-element structure: nullable ssoId, long expiry, entitlement
 * list, nullable jaId and a boolean. Decoding gathers elements in the order the format reports
 * them and sets one mask bit per element index. The check that all five arrived is left to the
 * masked TokenData constructor, so the nullable fields must still appear, even if only as null.
 * Encoding writes every element in index order.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class TokenDataSerializer implements GeneratedSerializer {
	public static final TokenDataSerializer INSTANCE = new TokenDataSerializer();
	public static final PluginGeneratedSerialDescriptor descriptor;

	@Override
	public final SerialDescriptor getDescriptor() {
		return descriptor;
	}

	@Override
	public final KSerializer[] childSerializers() {
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		// The nullable wrappers tell the format that ssoId and jaId may be null; slot 2 reuses the
		// entitlement list serializer from TokenData.
		return new KSerializer[] {BuiltinSerializersKt.getNullable(stringSerializer), LongSerializer.INSTANCE, TokenData.childSerializers[2], BuiltinSerializersKt.getNullable(stringSerializer), BooleanSerializer.INSTANCE };
	}

	@Override
	public final Object deserialize(Decoder decoder) {
		Intrinsics.checkNotNullParameter(decoder, "decoder");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeDecoder compositeDecoder = decoder.beginStructure(desc);
		KSerializer[] serializers = TokenData.childSerializers;
		boolean complete = true;
		String ssoId = null;
		List entitlements = null;
		String jaId = null;
		// These defaults only fill the locals; a missing expiry or loggedIn never reaches a
		// TokenData, because its mask bit stays clear.
		long expiry = 0L;
		boolean loggedIn = false;

		// bit mask of the fields that were present
		int seen = 0;
		while(complete) {
			// The loop ends when decodeElementIndex returns -1; any index beyond 4 throws
			// UnknownFieldException.
			int index = compositeDecoder.decodeElementIndex(desc);

			if(index != -1) {
				switch(index) {
					case 0: {
						// Bits by index: ssoId 1, expiry 2, entitlements 4, jaId 8, loggedIn 0x10,
						// so a full read gives 31.
						ssoId = (String)compositeDecoder.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, ssoId);
						seen |= 1;
						continue;
					}
					case 1: {
						expiry = compositeDecoder.decodeLongElement(desc, 1);
						seen |= 2;
						continue;
					}
					case 2: {
						entitlements = (List)compositeDecoder.decodeSerializableElement(desc, 2, serializers[2], entitlements);
						seen |= 4;
						continue;
					}
					case 3: {
						jaId = (String)compositeDecoder.decodeNullableSerializableElement(desc, 3, StringSerializer.INSTANCE, jaId);
						seen |= 8;
						continue;
					}
					case 4: {
						loggedIn = compositeDecoder.decodeBooleanElement(desc, 4);
						seen |= 0x10;
						continue;
					}
					default: {
						throw new UnknownFieldException(index);
					}
				}

			} else {
				complete = false;
			}
		}

		compositeDecoder.endStructure(desc);
		// For input with only ssoId and expiry, seen is 3, and 3 & 31 is not 31, so the
		// constructor throws MissingFieldException.
		return new TokenData(seen, ssoId, expiry, entitlements, jaId, loggedIn);
	}

	@Override
	public final KSerializer[] typeParametersSerializers() {
		return kotlinx.serialization.internal.PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
	}

	@Override
	public final void serialize(Encoder encoder, Object object) {
		TokenData value = (TokenData)object;
		Intrinsics.checkNotNullParameter(encoder, "encoder");
		Intrinsics.checkNotNullParameter(value, "value");

		PluginGeneratedSerialDescriptor desc = descriptor;
		CompositeEncoder compositeEncoder = encoder.beginStructure(desc);
		TokenDataCompanion companion = TokenData.Companion;
		StringSerializer stringSerializer = StringSerializer.INSTANCE;
		compositeEncoder.encodeNullableSerializableElement(desc, 0, stringSerializer, value.ssoId);
		// Writes the stored value unchanged, so saved copies keep the milliseconds that
		// TokenDataParser put in this field.
		compositeEncoder.encodeLongElement(desc, 1, value.expiryTimeInSeconds);
		compositeEncoder.encodeSerializableElement(desc, 2, TokenData.childSerializers[2], value.entitlements);
		compositeEncoder.encodeNullableSerializableElement(desc, 3, stringSerializer, value.jaId);
		compositeEncoder.encodeBooleanElement(desc, 4, value.loggedIn);
		compositeEncoder.endStructure(desc);
	}

	static {
		// The element names here are the keys the format writes, so renaming one breaks reading
		// copies saved under the old name; false marks every element as required.
		PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("nmt.whoami4droid.jwt.TokenData", INSTANCE, 5);
		desc.addElement("ssoId", false);
		desc.addElement("expiryTimeInSeconds", false);
		desc.addElement("entitlements", false);
		desc.addElement("jaId", false);
		desc.addElement("loggedIn", false);
		descriptor = desc;
	}
}
