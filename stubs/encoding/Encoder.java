// Stand-in for the Firebase encoders (encoding.Encoder): writes a value to a stream.
package encoding;

import java.io.IOException;
import java.io.OutputStream;

public interface Encoder {
    void encode(Object value, OutputStream output) throws IOException;
}
