// Stand-in for a Play services byte string under its renamed short name (com.google.android.gms.internal.play_billing.l_2): k its size, a the byte at an index.
package com.google.android.gms.internal.play_billing;

public final class l_2 {
    private final byte[] bytes;

    public l_2(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public int k() {
        return bytes.length;
    }

    public byte a(int index) {
        return bytes[index];
    }
}
