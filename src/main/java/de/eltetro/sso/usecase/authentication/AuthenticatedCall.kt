/*
 * Loads a URL in a caller-supplied WebView and returns the events of a freshly provided
 * SSOWebViewClient. When a ticket event arrives, it stores the ticket and switches to the
 * user-data stream. WebView setup runs on the main-thread scheduler and ticket handling on the io
 * scheduler.
 */
package de.eltetro.sso.usecase.authentication

import android.annotation.SuppressLint
import android.webkit.WebView

import de.eltetro.sso.SchedulerProvider
import de.eltetro.sso.data.LocalRepository
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.TgtRetrievedEvent
import de.eltetro.sso.tools.Provider
import de.eltetro.sso.usecase.GetUserDataWithErrorHandling
import de.eltetro.sso.webview.SSOWebViewClient

import io.reactivex.Observable

class AuthenticatedCall(
    private val localRepository: LocalRepository,
    private val getUserData: GetUserDataWithErrorHandling,
    private val webViewClientProvider: Provider<SSOWebViewClient>,
    private val schedulerProvider: SchedulerProvider
) {

    @SuppressLint("SetJavaScriptEnabled")
    fun execute(clientWebView: WebView, url: String): Observable<SsoEvent> {
        return Observable.just(url)
            .observeOn(schedulerProvider.mainThread)
            .flatMap {
                // JavaScript is enabled before the page loads; the safe call skips this if
                // settings is null.
                clientWebView.settings?.javaScriptEnabled = true

                // Each call gets a new client from the provider. It is attached before loadUrl so
                // that its events cover this page load.
                val webViewClient = webViewClientProvider.get()
                clientWebView.webViewClient = webViewClient

                clientWebView.loadUrl(it)

                webViewClient.events
            }
            .observeOn(schedulerProvider.io)
            .flatMap {
                // A TgtRetrievedEvent is replaced by the user-data events, and every other event
                // passes through unchanged.
                if (it is TgtRetrievedEvent) {
                    // The ticket is written to the repository before the user-data stream is
                    // created.
                    localRepository.grantingTicketId = it.tgt
                    getUserData.execute(true)
                } else {
                    Observable.just(it)
                }
            }
    }

}
