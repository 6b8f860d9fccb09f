package de.eltetro.payment.flow.webview.payflowmode

import android.webkit.WebView
import de.eltetro.payment.flow.config.Config
import de.eltetro.payment.flow.data.FlowEvent
import io.reactivex.Observable

/**
 * One way of running a pay flow in a web view (AppConnect, BlueBox, web checkout): loads the URL
 * with the given configuration and reports the flow's events.
 */
interface PayFlowMode {
    /**
     * Events arrive on the returned stream. A failure ends it with one of FlowEvent's Error types.
     */
    fun run(url: String, webView: WebView, config: Config): Observable<FlowEvent>
}
