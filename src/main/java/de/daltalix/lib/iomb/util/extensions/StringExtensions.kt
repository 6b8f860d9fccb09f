/*
 * Extension helpers that gzip a string as UTF-8 into bytes and back, cut and mask strings to a
 * length and character set, and URL-decode text as UTF-8.
 */
package de.daltalix.lib.iomb.util.extensions

import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import kotlin.math.min
import okio.Buffer
import okio.ByteString
import okio.ByteString.Companion.toByteString
import okio.GzipSink
import okio.GzipSource
import okio.buffer

fun ByteString.gunzip(): String =
    Buffer().use { result ->
        result.write(this)
        GzipSource(result).buffer().use { gzipSource ->
            gzipSource.readUtf8()
        }
    }

fun String.gzip(): ByteString {
    return Buffer().use { result ->
        GzipSink(result).buffer().use { gzipSink ->
            gzipSink.writeUtf8(this)
        }
        // Read only after the gzip sink is closed, so the compressed trailer is already written
        // into result.
        result.readByteString()
    }
}

fun String.sanitize(
    disallowedChars: String? = "[^\\w,/-]",
    maxLength: Int? = 255
) = this.let {
    maxLength?.let { max -> it.substring(0, min(it.length, max)) } ?: it
}.let {
    // Truncation runs first; the default pattern swaps each disallowed character for one dot, so
    // "a b!" becomes "a.b." and the length stays the same.
    disallowedChars?.let { chars -> it.replace(Regex(chars), ".") } ?: it
}

@Throws(UnsupportedEncodingException::class)
fun String.decodeUrl(): String {
    return URLDecoder.decode(this, Charsets.UTF_8.name());
}

fun ByteArray.toByteString(): ByteString =
    this.toByteString(0, this.size)
