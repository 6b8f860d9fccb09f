/*
 * Starts the BlueBox pay flow in a WebView. It enables JavaScript and installs a FlowWebviewClient
 * that uses the "BlueBox" transformer. It then sets the JWT cookie from the config and loads the
 * paywall URL built by BlueBoxPaywallUrlBuilder. The caller gets back the client's event stream.
 */
package de.eltetro.payment.flow.webview.payflowmode.premiumservices

import android.webkit.WebView
import de.eltetro.payment.flow.config.BlueBoxConfig
import de.eltetro.payment.flow.config.Config
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.webview.FlowWebviewClient
import de.eltetro.payment.flow.webview.WebViewCookieManager
import de.eltetro.payment.flow.webview.payflowmode.PayFlowMode
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer
import io.reactivex.Observable
import javax.inject.Inject
import javax.inject.Named

class BlueBoxPayFlowMode @Inject constructor(private val blueBoxPaywallUrlBuilder: BlueBoxPaywallUrlBuilder,
                            private val cookieManager: WebViewCookieManager,
                            @Named("BlueBox") private val flowEventTransformer: FlowEventTransformer) : PayFlowMode {

    override fun run(url: String, webView: WebView, config: Config): Observable<FlowEvent> {
        // Any other config type yields an error Observable before the WebView is touched, so
        // nothing is configured or loaded.
        if (config !is BlueBoxConfig) return Observable.error(IllegalArgumentException("expected BlueBoxConfig, was $config"))
        webView.settings.javaScriptEnabled = true

        val client = FlowWebviewClient(flowEventTransformer)
        webView.webViewClient = client
        // The cookie is set before loadUrl, so it is already present when the page request is
        // issued.
        cookieManager.setJwtCookie(config.jwt)

        webView.loadUrl(blueBoxPaywallUrlBuilder.build(url, config))

        // A fresh client is made on each run, so each call returns the events of that run's client
        // only.
        return client.events
    }
}
