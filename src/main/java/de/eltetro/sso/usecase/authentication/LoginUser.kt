/*
 * Fetches the login URL for an optional variant and runs it through AuthenticatedCall in the given
 * WebView. If the URL lookup fails, the stream errors before the WebView is touched.
 */
package de.eltetro.sso.usecase.authentication

import android.webkit.WebView

import de.eltetro.sso.data.AppConnectUrlsService
import de.eltetro.sso.data.SsoEvent

import io.reactivex.Observable

class LoginUser(
    private val appConnectUrlsService: AppConnectUrlsService,
    private val authenticatedCall: AuthenticatedCall
) {

    fun loadUrl(webView: WebView, variant: String? = null): Observable<SsoEvent> {
        return appConnectUrlsService.loginUrl(variant)
            .flatMapObservable { authenticatedCall.execute(webView, it) }
    }

}
