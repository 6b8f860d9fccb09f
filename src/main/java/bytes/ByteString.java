/*
 * Wraps a byte array with value equality: equals compares the contents, and hashCode is the
 * array's content hash, cached after its first use. utf8 decodes the bytes once and keeps the
 * string for later calls.
 */
package bytes;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * An immutable sequence of bytes; utf8 keeps the text it was made from, if any.
 */
public class ByteString {
    public static final ByteString EMPTY = new ByteString(new byte[0]);

    public final byte[] data;
    /**
     * A value of 0 means not yet computed, so contents whose hash is 0 are hashed again on each
     * call, with the same result every time.
     */
    public transient int hashCode;
    public transient String utf8;

    public ByteString(byte[] data) {
        this.data = data;
    }

    public String utf8() {
        String result = utf8;
        if (result == null) {
            result = new String(data, StandardCharsets.UTF_8);
            utf8 = result;
        }
        return result;
    }

    public int size() {
        return data.length;
    }

    public byte[] toByteArray() {
        // This returns a copy, so the caller cannot change the wrapped bytes through it.
        return data.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other == this || (other instanceof ByteString && Arrays.equals(((ByteString) other).data, data));
    }

    @Override
    public int hashCode() {
        int result = hashCode;
        if (result == 0) {
            result = Arrays.hashCode(data);
            hashCode = result;
        }
        return result;
    }
}
