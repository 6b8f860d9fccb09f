/*
 * Turns a welt-news URL with an openExternal path segment into an OpenUrl event carrying its url
 * query parameter; other URLs give null.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.OpenUrl
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import de.eltetro.payment.flow.webview.transformer.asWeltNews
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlueBoxOpenUrlTransformer @Inject constructor(
    private val uriParser: UriParser
) : UrlToFlowEventTransformer {

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url).asWeltNews() ?: return null

        return if (uri.pathSegments.contains("openExternal")) {
            // The url parameter is required here: if it is absent, !! throws NullPointerException
            // instead of yielding an event.
            OpenUrl(uri.getQueryParameter("url")!!)
        } else null
    }
}
