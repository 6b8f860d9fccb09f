/*
 * Turns a URL into an OpenUrl event in three ways: a host of "extern", a scheme of "extern", or a
 * scheme listed in deeplinkSchemas. The host check runs first, so it wins over the scheme checks.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.OpenUrl
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer

class AppConnectOpenUrlTransformer(private val uriParser: UriParser,
                                   private val deeplinkSchemas: List<String>) : UrlToFlowEventTransformer {
    companion object {
        const val EXTERN = "extern"
    }

    override fun transform(url: String): FlowEvent? {

        val uri = uriParser.parse(url)

        when (uri.host?.lowercase()) {
            EXTERN ->
                return OpenUrl(uri.toString().removePrefix("http://extern/"))
        }

        // The scheme is lowercased before the list lookup, so only lowercase entries in
        // deeplinkSchemas can match.
        return when (uri.scheme?.lowercase()) {
            null -> null
            EXTERN -> OpenUrl(uri.toString().removePrefix("extern://"))
            in deeplinkSchemas -> OpenUrl(uri.toString())
            else -> null
        }
    }
}
