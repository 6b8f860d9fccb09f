package de.daltalix.lib.iomb.util.okio.base64

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

class Base64Sink(delegate: Sink) : ForwardingSink(delegate) {
    @Throws(IOException::class)
    override fun write(source: Buffer, byteCount: Long) {
        // Each chunk is base64-encoded on its own, so chunks not a multiple of three bytes add
        // padding mid-stream.
        val long = byteCount.coerceAtMost(source.size)
        val byteString = source.readByteString(long)
        val buffer = Buffer()
        buffer.writeUtf8(byteString.base64())
        super.write(buffer, buffer.size)
    }
}
