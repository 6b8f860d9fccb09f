/*
 * Starts the web checkout pay flow in a WebView. It follows the same steps as the BlueBox flow,
 * with the same "BlueBox" transformer, but it requires a WebCheckoutConfig. It also builds the URL
 * to load with UtagUrlBuilder from the mainUtagUuid and webtrekkEid.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices

import android.webkit.WebView
import de.eltetro.payment.flow.config.Config
import de.eltetro.payment.flow.config.WebCheckoutConfig
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.webview.FlowWebviewClient
import de.eltetro.payment.flow.webview.WebViewCookieManager
import de.eltetro.payment.flow.webview.payflowmode.PayFlowMode
import de.eltetro.payment.flow.webview.payflowmode.appconnect.UtagUrlBuilder
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class WebCheckoutPayFlowMode @Inject constructor(private val utagUrlBuilder: UtagUrlBuilder,
                            private val cookieManager: WebViewCookieManager,
                            @Named("BlueBox") private val flowEventTransformer: FlowEventTransformer) : PayFlowMode {

    override fun run(url: String, webView: WebView, config: Config): Observable<FlowEvent> {
        // A config of the wrong type becomes an error Observable, and the WebView is not
        // configured or loaded.
        if (config !is WebCheckoutConfig) return Observable.error(IllegalArgumentException("expected WebCheckoutConfig, was $config"))
        webView.settings.javaScriptEnabled = true

        // The client must be set as webViewClient before loadUrl, so that it sees the first page
        // load; its events are what run returns.
        val client = FlowWebviewClient(flowEventTransformer)
        webView.webViewClient = client
        // The JWT cookie is set before the URL is loaded, so it is already in place for that first
        // request.
        cookieManager.setJwtCookie(config.jwt)

        // Only the two tracking values are passed here; the other config fields reach the page
        // only through the cookie.
        webView.loadUrl(utagUrlBuilder.build(url, config.mainUtagUuid, config.webtrekkEid))

        return client.events
    }
}
