package com.prirovan.connector.sdk.ntp.mutime;

import java.net.DatagramSocket;

/**
 * The socket of one SNTP request and the reading and writing of NTP timestamps (seconds since
 * 1900 with a 32-bit fraction) in its 48-byte packets.
 */
public class NtpSocketIo {
    /**
     * Seconds from 1900-01-01 to 1970-01-01.
     */
    private static final long OFFSET_1900_TO_1970 = ((365L * 70L) + 17L) * 24L * 60L * 60L;

    public DatagramSocket socket;

    /**
     * Reads an unsigned 32-bit big-endian value.
     */
    public long read32(byte[] buffer, int offset) {
        // Masking with 0xff stops sign extension of bytes above 127; the long keeps values of 2^31
        // and above positive.
        return ((long) (buffer[offset] & 0xff) << 24)
                | ((long) (buffer[offset + 1] & 0xff) << 16)
                | ((long) (buffer[offset + 2] & 0xff) << 8)
                | (long) (buffer[offset + 3] & 0xff);
    }

    /**
     * Reads an NTP timestamp as Java milliseconds.
     */
    public long readTimeStamp(byte[] buffer, int offset) {
        long seconds = read32(buffer, offset);
        long fraction = read32(buffer, offset + 4);
        // The fraction counts units of 2^-32 s, so 0x80000000 adds 500 ms. Seconds before 1970
        // give a negative result.
        return ((seconds - OFFSET_1900_TO_1970) * 1000L) + ((fraction * 1000L) / 0x100000000L);
    }

    /**
     * Writes Java milliseconds as the NTP transmit timestamp of a request (bytes 40 to 47).
     */
    public void writeTimeStamp(byte[] buffer, long time) {
        long seconds = time / 1000L;
        long milliseconds = time - seconds * 1000L;
        // The millisecond remainder is taken before the seconds move to the 1900 epoch.
        seconds += OFFSET_1900_TO_1970;
        int offset = 40;
        buffer[offset++] = (byte) (seconds >> 24);
        buffer[offset++] = (byte) (seconds >> 16);
        buffer[offset++] = (byte) (seconds >> 8);
        buffer[offset++] = (byte) seconds;
        // E.g. 500 ms gives 0x80000000; the three bytes below carry bits 31 to 8 of it.
        long fraction = milliseconds * 0x100000000L / 1000L;
        buffer[offset++] = (byte) (fraction >> 24);
        buffer[offset++] = (byte) (fraction >> 16);
        buffer[offset++] = (byte) (fraction >> 8);
        // The lowest byte is random; one step of it is about 0.23 ns, far below millisecond
        // resolution.
        buffer[offset] = (byte) (Math.random() * 255.0);
    }

    public void close() {
        if (socket != null) {
            socket.close();
            socket = null;
        }
    }

    /**
     * Told about each valid NTP response.
     */
    public interface ResponseListener {
        void onResponse(TimeData timeData);
    }
}
