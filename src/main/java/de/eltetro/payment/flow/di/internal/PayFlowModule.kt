/*
 * Supplies the Dagger bindings for running a pay flow in a web view: the process-wide
 * CookieManager and, for each of two modes, a FlowEventTransformer built over a fixed list of URL
 * transformers. The two lists and the two FlowEventTransformer bindings are told apart only by the
 * @Named qualifiers "AppConnect" and "BlueBox", so a consumer gets a mode's set only by asking for
 * the matching qualifier. The transformers come from the graph as parameters. deeplinkSchemas,
 * given when the module is constructed, reach only the AppConnect open-URL transformer.
 */
package de.eltetro.payment.flow.di.internal

import android.webkit.CookieManager
import dagger.Module
import dagger.Provides
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectCloseTransformer
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectLoginUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectOpenUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.appconnect.transformers.AppConnectPurchaseProductUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxLoginUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxOpenUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxPurchaseProductUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxStartWebCheckoutUrlTransformer
import de.eltetro.payment.flow.webview.payflowmode.premiumservices.transformers.BlueBoxWebCheckoutFinishedUrlTransformer
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer
import de.eltetro.payment.flow.webview.transformer.UriParser
import de.eltetro.payment.flow.webview.transformer.UrlToFlowEventTransformer
import javax.inject.Named

/**
 * The pay flow bindings: the web view cookie store, and for AppConnect and BlueBox the URL
 * transformers in the order they are tried. deeplinkSchemas are the app schemes that AppConnect
 * pages may open outside the web view.
 */
@Module
class PayFlowModule(private val deeplinkSchemas: List<String>) {

    /**
     * CookieManager.getInstance() returns the one cookie store shared by every WebView of the
     * process, so pay flow cookies are not kept apart from other web views.
     */
    @Provides
    fun cookieManager(): CookieManager = CookieManager.getInstance()

    /**
     * Built here so that the module's deeplinkSchemas reach the transformer; the UriParser still
     * comes from the graph.
     */
    @Provides
    fun appConnectOpenUrlTransformer(uriParser: UriParser): AppConnectOpenUrlTransformer =
        AppConnectOpenUrlTransformer(uriParser, deeplinkSchemas)

    /**
     * The list is passed to FlowEventTransformer in this order: login, open, purchase, close.
     * Reordering or adding entries changes what the AppConnect FlowEventTransformer receives.
     */
    @Provides
    @Named("AppConnect")
    fun flowEventTransformersAppConnect(
        loginUrlTransformer: AppConnectLoginUrlTransformer,
        openUrlTransformer: AppConnectOpenUrlTransformer,
        purchaseProductUrlTransformer: AppConnectPurchaseProductUrlTransformer,
        closeTransformer: AppConnectCloseTransformer
    ): List<UrlToFlowEventTransformer> =
        listOf(loginUrlTransformer, openUrlTransformer, purchaseProductUrlTransformer, closeTransformer)

    /**
     * The qualifier on the parameter is required: without it Dagger looks for an unqualified list,
     * which this module does not bind.
     */
    @Provides
    @Named("AppConnect")
    fun flowEventTransformerAppConnect(@Named("AppConnect") transformers: List<UrlToFlowEventTransformer>): FlowEventTransformer =
        FlowEventTransformer(transformers)

    /**
     * The BlueBox order differs from AppConnect's: purchase, start web checkout, checkout
     * finished, login, open, and it has no close transformer.
     */
    @Provides
    @Named("BlueBox")
    fun flowEventTransformersBlueBox(
        purchaseProductUrlTransformer: BlueBoxPurchaseProductUrlTransformer,
        startWebCheckoutUrlTransformer: BlueBoxStartWebCheckoutUrlTransformer,
        webCheckoutFinishedUrlTransformer: BlueBoxWebCheckoutFinishedUrlTransformer,
        loginUrlTransformer: BlueBoxLoginUrlTransformer,
        openUrlTransformer: BlueBoxOpenUrlTransformer
    ): List<UrlToFlowEventTransformer> =
        listOf(purchaseProductUrlTransformer, startWebCheckoutUrlTransformer, webCheckoutFinishedUrlTransformer, loginUrlTransformer, openUrlTransformer)

    /**
     * The method is unscoped, so Dagger builds a new FlowEventTransformer for each injection.
     */
    @Provides
    @Named("BlueBox")
    fun flowEventTransformerBlueBox(@Named("BlueBox") transformers: List<UrlToFlowEventTransformer>): FlowEventTransformer =
        FlowEventTransformer(transformers)
}
