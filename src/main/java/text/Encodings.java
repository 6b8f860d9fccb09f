package text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Character sets used to turn text into bytes.
 */
public final class Encodings {
    /**
     * Every Java platform has UTF-8, so using it never needs a lookup that could fail.
     */
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private Encodings() {
    }
}
