/*
 * Turns a welt-news URL with a webcheckout path segment into a StartWebCheckout event carrying the
 * checkout address from its url query parameter; other URLs give null.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.StartWebCheckout
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import de.eltetro.payment.flow.webview.transformer.asWeltNews
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlueBoxStartWebCheckoutUrlTransformer @Inject constructor(
    private val uriParser: UriParser
) : UrlToFlowEventTransformer {

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url).asWeltNews() ?: return null

        return if (uri.pathSegments.contains("webcheckout")) {
            // getQueryParameter returns the value percent-decoded, so ?url=a%2Fb yields a/b; a
            // missing parameter makes !! throw.
            StartWebCheckout(uri.getQueryParameter("url")!!)
        } else null
    }
}
