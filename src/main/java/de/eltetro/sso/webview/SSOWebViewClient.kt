package de.eltetro.sso.webview

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import de.eltetro.sso.data.Close
import de.eltetro.sso.data.PageFinished
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.TgtRetrievedEvent
import de.eltetro.sso.error.SSOError

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * Watches the login or registration pages: a URL carrying a granting ticket gives a
 * TgtRetrievedEvent, a deeplink of the app's schemas to "close" gives Close, every finished page
 * gives PageFinished. A deeplink without either, or a failed main page load, ends the stream with an
 * error.
 */
class SSOWebViewClient(
    private val urlParser: UrlParser,
    private val deeplinkSchemas: List<String>
) : WebViewClient() {

    /**
     * A PublishSubject replays nothing, so events sent before a subscriber attaches are lost.
     * After onError or onComplete, further onNext calls are ignored.
     */
    private val subject = PublishSubject.create<SsoEvent>()

    val events: Observable<SsoEvent> = subject

    /**
     * Both overloads go through handleUrl, so newer and older WebView versions treat URLs alike.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        handleUrl(request.url.toString())

    @Suppress("OverridingDeprecatedMember")
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean = handleUrl(url)

    override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
        // A ticket in a page that loads without an override (a server redirect) is taken here.
        val uri = urlParser.parse(url)
        if (uri.scheme !in deeplinkSchemas) {
            // A blank ticket is ignored. Deeplink URLs are left to handleUrl, so they never emit
            // here.
            urlParser.grantingTicketId(uri)?.takeIf { it.isNotBlank() }?.let { subject.onNext(TgtRetrievedEvent(it)) }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        subject.onNext(PageFinished)
    }

    override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
        // Failed subresources such as images or scripts do not end the stream; only the page
        // itself does.
        if (request.isForMainFrame) {
            subject.onError(SSOError.WebViewError("${error.errorCode} ${error.description} for ${request.url}"))
        }
    }

    private fun handleUrl(url: String): Boolean {
        val uri = urlParser.parse(url)
        if (uri.scheme !in deeplinkSchemas) {
            // Ordinary pages load in the WebView; onPageStarted takes a ticket they carry.
            return false
        }
        val tgt = urlParser.grantingTicketId(uri)
        // A ticket wins over close: a deeplink carrying both emits the ticket and keeps the stream
        // open.
        when {
            !tgt.isNullOrBlank() -> subject.onNext(TgtRetrievedEvent(tgt))
            uri.host == UrlParser.PATH_CLOSE || uri.lastPathSegment == UrlParser.PATH_CLOSE -> {
                subject.onNext(Close)
                subject.onComplete()
            }
            else -> subject.onError(SSOError.FailedExtractingTGT)
        }
        // True keeps the deeplink out of the WebView for every outcome, error included.
        return true
    }
}
