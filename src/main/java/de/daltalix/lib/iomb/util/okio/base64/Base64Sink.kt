package de.daltalix.lib.iomb.util.okio.base64

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class Base64Sink(delegate: Sink) : ForwardingSink(delegate) {
    // Bytes past the last whole group of three wait for the next chunk, or for close.
    private val pending = Buffer()

    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Only whole groups of three bytes are encoded, so padding comes at the end of the stream alone.
        val long = byteCount.coerceAtMost(source.size)
        pending.write(source, long)
        val byteString = pending.readByteString(pending.size - pending.size % 3)
        val buffer = Buffer()
        buffer.writeUtf8(byteString.base64())
        super.write(buffer, buffer.size)
    }

    @Throws(IOException::class)
    override fun close() {
        val buffer = Buffer()
        buffer.writeUtf8(pending.readByteString().base64())
        super.write(buffer, buffer.size)
        super.close()
    }
}
