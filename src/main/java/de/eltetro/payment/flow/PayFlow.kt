/*
 * Public entry point for starting a payment flow inside a supplied WebView; each of the three
 * methods takes a start URL and a flow-specific config and returns an Observable of FlowEvent.
 */
package de.eltetro.payment.flow

import android.webkit.WebView
import de.eltetro.payment.flow.config.AppConnectConfig
import de.eltetro.payment.flow.config.BlueBoxConfig
import de.eltetro.payment.flow.config.WebCheckoutConfig
import de.eltetro.payment.flow.data.FlowEvent
import io.reactivex.Observable

interface PayFlow {

    fun openAppConnect(
        url: String,
        webView: WebView,
        config: AppConnectConfig
    ): Observable<FlowEvent>

    fun openBlueBox(
        url: String,
        webView: WebView,
        config: BlueBoxConfig
    ): Observable<FlowEvent>

    fun openWebCheckout(
        url: String,
        webView: WebView,
        config: WebCheckoutConfig
    ): Observable<FlowEvent>
}
