/*
 * Starts the AppConnect pay flow in a given WebView. It enables JavaScript, installs a new
 * FlowWebviewClient built with the transformer named "AppConnect", and loads the URL after
 * UtagUrlBuilder has rebuilt it. It returns that client's event stream, which reports page
 * refreshes, transformed navigation events and load errors.
 */
package de.eltetro.payment.flow.webview.payflowmode.appconnect

import android.webkit.WebView

import de.eltetro.payment.flow.config.Config
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.webview.FlowWebviewClient
import de.eltetro.payment.flow.webview.WebViewCookieManager
import de.eltetro.payment.flow.webview.payflowmode.PayFlowMode
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer

import io.reactivex.Observable

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

@Singleton
class AppConnectPayFlowMode @Inject constructor(private val utagUrlBuilder: UtagUrlBuilder,
                                                cookieManager: WebViewCookieManager,
                                                @Named("AppConnect") private val flowEventTransformer: FlowEventTransformer) : PayFlowMode {

    override fun run(url: String, webView: WebView, config: Config): Observable<FlowEvent> {
        webView.settings.let {
            it.javaScriptEnabled = true
        }
        // A new client is made on every run, so each call returns its own subject.
        val clientWrapper = FlowWebviewClient(flowEventTransformer)
        webView.webViewClient = clientWrapper
        // Both tracking ids are null, so the URL is only rebuilt from its own parts and no utag or
        // webtrekk parameters are added.
        webView.loadUrl(utagUrlBuilder.build(url, null, null))
        return clientWrapper.events
    }
}
