/*
 * A one-argument Kotlin function object, shared as the static decoder, that maps each String it
 * receives to its bytes using Android Base64 with the URL_SAFE flag.
 */
package app.jwt;

import android.util.Base64;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Decodes a URL-safe Base64 string into raw bytes. */
public final class Base64Decoder extends Lambda implements Function1 {
    public static final Base64Decoder decoder = new Base64Decoder(1);

    @Override
    public final Object invoke(Object o) {
        String s = (String) o;
        Intrinsics.checkNotNullParameter(s, "it");
        // Input that is not valid Base64 makes Android's decode throw IllegalArgumentException.
        final byte[] bytes = Base64.decode(s, Base64.URL_SAFE);
        Intrinsics.checkNotNullExpressionValue(bytes, "decode(...)");
        return bytes;
    }

    public Base64Decoder(int arity) {
        super(arity);
    }
}
