/*
 * Maps a URL to the Close event only when both its scheme and its host are "close", ignoring case.
 * Otherwise it returns null so that other transformers can claim the URL.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers

import de.eltetro.payment.flow.data.Close
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConnectCloseTransformer @Inject constructor(val uriParser: UriParser) : UrlToFlowEventTransformer {
    companion object {
        const val CLOSE = "close"
    }

    override fun transform(url: String): FlowEvent? {
        val uri = uriParser.parse(url)
        return when (uri.scheme?.lowercase()) {
            CLOSE -> when (uri.host?.lowercase()) {
                CLOSE -> Close
                else -> null
            }
            else -> null
        }
    }
}
