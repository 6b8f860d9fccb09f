// Stand-in for protobuf (com.google.protobuf.q_2, a message): its serialized size and its writing.
package com.google.protobuf;

import java.io.IOException;

public interface q_2 {
    /** The serialized size; the argument is the schema, null for the message's own. */
    int i(Object schema);

    /** Writes the message to the output. */
    void j(f_2 output) throws IOException;
}
