// Stand-in for protobuf (com.google.protobuf.f_2, the array output of CodedOutputStream): writes into a byte array and
// counts the bytes written in f.
package com.google.protobuf;

public final class f_2 {
    public final byte[] buffer;
    public final int limit;
    /** The position of the next byte. */
    public int f;

    public f_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    public void write(byte[] bytes) {
        if (f + bytes.length > limit) {
            // This stub throws IndexOutOfBoundsException, unlike protobuf, which throws
            // OutOfSpaceException, an IOException.
            throw new IndexOutOfBoundsException("Out of space: " + f + " + " + bytes.length + " > " + limit);
        }
        System.arraycopy(bytes, 0, buffer, f, bytes.length);
        f += bytes.length;
    }
}
