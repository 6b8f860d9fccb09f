/*
 * Answers WebView requests from MediaImageServer's image cache, keyed by the whole URI string; a
 * hit streams the cached file with a MIME type guessed from its path.
 */
package de.minetor.hd.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.webkit.WebResourceResponse
import androidx.webkit.internal.AssetHelper
import java.io.InputStream
import mu.KLogging

class MediaImagePathHandler(private val mediaImageServer: MediaImageServer) {
    @SuppressLint("RestrictedApi")
    fun handle(uri: Uri): WebResourceResponse? {
        try {
            // The whole string, scheme and query included, is the lookup key.
            val uriPath = uri.toString()
            // check cache for our image
            val cachedImage = mediaImageServer.getCachedImage(uriPath)
            if (cachedImage != null) {
                val inputStream: InputStream = AssetHelper.openFile(cachedImage)
                val mimeType = AssetHelper.guessMimeType(cachedImage.path)
                return WebResourceResponse(mimeType, null, inputStream)
            }
        } catch (e: Exception) {
            // Failures are only logged; the method then returns null, just as on a cache miss.
            MediaImagePathHandler.logger.warn(e) { "Error loading image: ${e.message}" }
        }
        return null
    }

    companion object: KLogging()
}
