/*
 * Turns a welt-news URL with a webfinished path segment into WebCheckoutFinished, flagged from the
 * state query parameter; other URLs give null.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.WebCheckoutFinished
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import de.eltetro.payment.flow.webview.transformer.asWeltNews
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlueBoxWebCheckoutFinishedUrlTransformer @Inject constructor(
    private val uriParser: UriParser
) : UrlToFlowEventTransformer {

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url).asWeltNews() ?: return null

        return if (uri.pathSegments.contains("webfinished")) {
            // Android reads state=false or state=0, in any letter case, as false and any other
            // value, such as true or 1, as true; a missing state gives the default false.
            val result = uri.getBooleanQueryParameter("state", false)
            WebCheckoutFinished(result)
        } else null
    }
}
