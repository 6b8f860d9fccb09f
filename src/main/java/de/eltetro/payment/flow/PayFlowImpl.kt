/*
 * Implements PayFlow by handing each open call to a mode object that Dagger injects behind a Lazy
 * wrapper. The constructor builds its own component from a module carrying the deeplink schemas,
 * so an instance is ready for use as soon as it is constructed and needs no outside object graph.
 */
package de.eltetro.payment.flow

import android.webkit.WebView
import dagger.Lazy
import de.eltetro.payment.flow.config.AppConnectConfig
import de.eltetro.payment.flow.config.BlueBoxConfig
import de.eltetro.payment.flow.config.WebCheckoutConfig
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.di.internal.DaggerPayFlowComponent
import de.eltetro.payment.flow.di.internal.PayFlowModule
import de.eltetro.payment.flow.webview.payflowmode.appconnect.AppConnectPayFlowMode
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.BlueBoxPayFlowMode
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.WebCheckoutPayFlowMode
import io.reactivex.Observable
import javax.inject.Inject

class PayFlowImpl(
    deeplinkSchemas: List<String> = emptyList()
) : PayFlow {

    /**
     * Lazy defers creating each mode until its open method first calls get(); later get() calls
     * return that same instance.
     */
    @Inject
    internal lateinit var appConnectPayFlowMode: Lazy<AppConnectPayFlowMode>

    @Inject
    internal lateinit var blueBoxPayFlowMode: Lazy<BlueBoxPayFlowMode>

    @Inject
    internal lateinit var webCheckoutPayFlowMode: Lazy<WebCheckoutPayFlowMode>

    init {
        val payFlowModule = PayFlowModule(deeplinkSchemas)
        // Injection runs inside init, so the lateinit fields are set before any open method can be
        // called; the default argument passes an empty schema list to the module.
        DaggerPayFlowComponent.builder().payFlowModule(payFlowModule).build().injectTo(this)
    }

    override fun openAppConnect(
        url: String,
        webView: WebView,
        config: AppConnectConfig
    ): Observable<FlowEvent> {
        return appConnectPayFlowMode.get().run(url, webView, config)
    }

    override fun openBlueBox(
        url: String,
        webView: WebView,
        config: BlueBoxConfig
    ): Observable<FlowEvent> {
        return blueBoxPayFlowMode.get().run(url, webView, config)
    }

    override fun openWebCheckout(
        url: String,
        webView: WebView,
        config: WebCheckoutConfig
    ): Observable<FlowEvent> {
        return webCheckoutPayFlowMode.get().run(url, webView, config)
    }
}
