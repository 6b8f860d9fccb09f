package de.eltetro.payment.flow.webview.transformer

import android.net.Uri

// Returns this Uri only when it uses the welt-news scheme.
fun Uri.asWeltNews(): Uri? = if (scheme == "welt-news") this else null
