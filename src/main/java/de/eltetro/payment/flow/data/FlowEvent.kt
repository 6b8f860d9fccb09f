package de.eltetro.payment.flow.data

import android.net.http.SslError
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse

/**
 * What a pay flow web view reports: the page finished (Refresh), the user asked to close, log in,
 * buy a product, open a URL outside, or start or finish a web checkout.
 */
sealed class FlowEvent

/**
 * Objects, so each event kind without data is one shared instance.
 */
object Refresh : FlowEvent()

object Close : FlowEvent()

object Login : FlowEvent()

/**
 * A data class, so two Purchase events with the same productId are equal.
 */
data class Purchase(val productId: String) : FlowEvent()

data class OpenUrl(val url: String) : FlowEvent()

data class StartWebCheckout(val url: String) : FlowEvent()

data class WebCheckoutFinished(val success: Boolean) : FlowEvent()

/**
 * A pay flow failure; it ends the flow's event stream.
 */
open class Error(message: String?) : Throwable(message)

/**
 * errorCode is one of WebViewClient's ERROR_ constants. A null description or URL appears as
 * "null" in the message.
 */
class WebViewResourceError(val errorCode: Int, val description: String?, val failingUrl: String?) :
    Error("Web view error $errorCode ($description) loading $failingUrl") {

    /**
     * A null request leaves failingUrl null.
     */
    constructor(error: WebResourceError, request: WebResourceRequest?) :
        this(error.errorCode, error.description?.toString(), request?.url?.toString())
}

class WebViewHttpError(val statusCode: Int, val reasonPhrase: String?, val url: String?) :
    Error("HTTP $statusCode ($reasonPhrase) loading $url") {

    constructor(response: WebResourceResponse, request: WebResourceRequest?) :
        this(response.statusCode, response.reasonPhrase, request?.url?.toString())
}

/**
 * primaryError is the most severe error the SslError holds.
 */
class WebViewSSLError(val error: SslError) : Error("SSL error ${error.primaryError} loading ${error.url}")

/** The failure reported when the web view gives no error object. */
val webViewError: Error = Error("Web view error")
