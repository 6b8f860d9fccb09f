package de.eltetro.payment.flow.webview.transformer

import android.net.Uri

// Returns this Uri only when it uses the welt-news scheme.
fun Uri.asWeltNews(): Uri? = if (scheme == "welt-news") this else null

/**
 * Parses the URLs a pay flow web view is about to load, so the transformers can read their parts.
 */
class UriParser @javax.inject.Inject constructor() {
    fun parse(url: String): Uri = Uri.parse(url)
}
