/*
 * Closes the response, rejects non-2xx responses and missing bodies with an IOException, creates
 * any missing parent directories, then streams the body into the file, overwriting it, and returns
 * the number of bytes copied.
 */
package de.minetor.hd.backend.contentprovider

import java.io.File
import java.io.IOException

import okhttp3.Response

@Throws(IOException::class)
inline fun Response.copyBodyToFile(file: File): Long = use { response ->
    if (!isSuccessful) throw IOException("Failed request: $code $message")
    when (val body2 = body) {
        null -> throw IOException("No body")
        else -> body2.byteStream().use { input ->
            file.parentFile?.mkdirs()
            file.outputStream().buffered().use { output -> input.copyTo(output) }
        }
    }
}
