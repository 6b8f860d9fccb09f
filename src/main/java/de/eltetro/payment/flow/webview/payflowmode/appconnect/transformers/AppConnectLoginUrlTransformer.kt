/*
 * Maps any URL whose host is "login", ignoring case, to the Login event, and every other URL to
 * null.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers

import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.Login
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppConnectLoginUrlTransformer @Inject constructor(val uriParser: UriParser) : UrlToFlowEventTransformer {
    companion object {
        const val LOGIN = "login"
    }

    override fun transform(url: String): FlowEvent? =  when(uriParser.parse(url).host?.lowercase()) {
        LOGIN -> Login
        else -> null
    }
}
