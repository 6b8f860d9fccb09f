/*
 * Maps a URL whose last path segment is "checkout", ignoring case, to a Purchase. The Purchase
 * carries the URL's externalStoreId query value; any other URL gives null.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.Purchase
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConnectPurchaseProductUrlTransformer @Inject constructor(val uriParser: UriParser) : UrlToFlowEventTransformer {
    companion object {
        const val CHECKOUT = "checkout"
        const val STORE_ID = "externalStoreId"
    }

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url)
        return when (uri.lastPathSegment?.lowercase()) {
            // The store id is required here. A checkout URL without externalStoreId throws
            // NullPointerException instead of returning null, while
            // "…/Checkout?externalStoreId=42" gives Purchase("42").
            CHECKOUT -> Purchase(uri.getQueryParameter(STORE_ID)!!)
            else -> null
        }
    }
}
