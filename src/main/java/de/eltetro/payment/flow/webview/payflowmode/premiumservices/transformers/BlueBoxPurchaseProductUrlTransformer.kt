/*
 * Turns a welt-news URL with an inAppPurchase path segment into a Purchase event for the product
 * named by its productId query parameter; other URLs give null.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.Purchase
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import de.eltetro.payment.flow.webview.transformer.asWeltNews
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class BlueBoxPurchaseProductUrlTransformer @Inject constructor(
    private val uriParser: UriParser
) : UrlToFlowEventTransformer {

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url).asWeltNews() ?: return null

        return if (uri.pathSegments.contains("inAppPurchase")) {
            Purchase(uri.getQueryParameter("productId")!!)
        } else null
    }
}
