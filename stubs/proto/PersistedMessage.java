// Stand-in for a stored protobuf message (proto.PersistedMessage): keeps its bytes as they were read.
package proto;

import com.google.protobuf.f_2;
import com.google.protobuf.q_2;

import java.io.IOException;

public final class PersistedMessage implements q_2 {
    public final byte[] bytes;

    public PersistedMessage(byte[] bytes) {
        this.bytes = bytes;
    }

    @Override
    public int i(Object schema) {
        return bytes.length;
    }

    @Override
    public void j(f_2 output) throws IOException {
        output.write(bytes);
    }
}
