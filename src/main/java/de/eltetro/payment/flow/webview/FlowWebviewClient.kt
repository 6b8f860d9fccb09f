/*
 * Turns WebView callbacks into one stream of flow events. Each finished page emits Refresh, and a
 * URL that the transformer maps to an event is emitted and not loaded. A resource, HTTP or SSL
 * failure ends the stream with an error. Favicon requests for subresources are answered with an
 * empty response, and favicon failures are ignored, so a missing icon does not end the flow.
 * Callers read the events subject, and after onError the subject emits nothing more.
 */
package de.eltetro.payment.flow.webview

import android.annotation.TargetApi
import android.net.http.SslError
import android.os.Build
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import de.eltetro.payment.flow.data.Error
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.flow.data.Refresh
import de.eltetro.payment.flow.data.WebViewHttpError
import de.eltetro.payment.flow.data.WebViewResourceError
import de.eltetro.payment.flow.data.WebViewSSLError
import de.eltetro.payment.flow.data.webViewError
import de.eltetro.payment.flow.webview.transformer.FlowEventTransformer

import io.reactivex.subjects.PublishSubject

class FlowWebviewClient(private val flowEventTransformer: FlowEventTransformer) : WebViewClient() {

    /**
     * As a PublishSubject, it gives a subscriber only the events sent after it subscribes.
     */
    val events = PublishSubject.create<FlowEvent>()!!

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        events.onNext(Refresh)
    }

    @TargetApi(Build.VERSION_CODES.M)
    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        val path = request?.url?.path
        // The check is a suffix match on the path, so "/static/favicon.ico" is skipped and its
        // failure is dropped.
        if (path.isFaviconPath()) {
            return
        }
        // A null error still ends the stream, because emitError replaces it with the generic
        // webViewError.
        emitError(error?.let { WebViewResourceError(it, request) })
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun onReceivedHttpError(view: WebView?, request: WebResourceRequest?, errorResponse: WebResourceResponse?) {
        super.onReceivedHttpError(view, request, errorResponse)
        val path = request?.url?.path
        if (path.isFaviconPath()) {
            return
        }
        emitError(errorResponse?.let { WebViewHttpError(it, request) })
    }

    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler?, error: SslError?) {
        super.onReceivedSslError(view, handler, error)
        // The base implementation cancels the load, and the error is then pushed into the stream.
        emitError(error?.let { WebViewSSLError(it) })
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? = if (request != null) {
        // Only subresource requests are intercepted, so main-frame loads always go to the network.
        if (!request.isForMainFrame) {
            val path = request.url.path
            try {
                // A matching icon request gets a response with no encoding or data, so nothing is
                // fetched. Returning null lets WebView load the request normally.
                if (path != null && path.endsWith("/$FAVICON_PATH")) WebResourceResponse(EMPTY_MIME, null, null) else null
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        } else null
    } else super.shouldInterceptRequest(view, request as WebResourceRequest?)

    /**
     * Returning true keeps WebView from loading a URL once its event is emitted. A null URL, or
     * one the transformer returns null for, falls back to the base behaviour.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean = url?.let {
        flowEventTransformer.transform(it)?.let {
            events.onNext(it)
            true
        } ?: super.shouldOverrideUrlLoading(view, url)
    } ?: super.shouldOverrideUrlLoading(view, url)

    @Deprecated("Deprecated in Java")
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        if (failingUrl.isFaviconPath()) {
            return
        }
        events.onError(WebViewResourceError(errorCode, description, failingUrl))
    }

    @Deprecated("Deprecated in Java")
    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? = if (url != null) {
        // Unlike the request-based overload, this matches anywhere in the lowercased URL, so
        // "/FAVICON.ICO?v=2" also matches.
        if (url.lowercase().contains("/$FAVICON_PATH")) WebResourceResponse(EMPTY_MIME, null, null) else null
    } else super.shouldInterceptRequest(view, url as String?)

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean = request?.let { shouldOverrideUrlLoading(view, request.url.toString()) } ?: super.shouldOverrideUrlLoading(view, request)

    fun String?.isFaviconPath(): Boolean = this?.endsWith(FAVICON_PATH) ?: false

    fun emitError(error: Error?) {
        events.onError(error ?: webViewError)
    }

    companion object {
        private const val FAVICON_PATH = "favicon.ico"
        private const val EMPTY_MIME = "image/png"
    }
}
