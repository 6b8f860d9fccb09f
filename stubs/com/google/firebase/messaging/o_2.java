// Stand-in for Firebase messaging (com.google.firebase.messaging.o_2): the encoder of messaging event payloads; the
// stand-in writes the payload's text as UTF-8. Nothing is sent anywhere.
package com.google.firebase.messaging;

import encoding.Encoder;

import java.nio.charset.StandardCharsets;

public final class o_2 {
    public static final Encoder a = (value, output) -> output.write(String.valueOf(value).getBytes(StandardCharsets.UTF_8));

    private o_2() {
    }
}
