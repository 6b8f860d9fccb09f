/*
 * Fetches the registration URL from the skipSuccessSite flag and the optional variant, then loads
 * it through AuthenticatedCall and emits that flow's events. Nothing loads unless the URL Single
 * succeeds.
 */
package de.eltetro.sso.usecase.authentication

import android.webkit.WebView

import de.eltetro.sso.data.AppConnectUrlsService
import de.eltetro.sso.data.SsoEvent

import io.reactivex.Observable

class RegisterUser(private val appConnectUrlsService: AppConnectUrlsService,
                   private val authenticatedCall: AuthenticatedCall) {

    fun loadUrl(webView: WebView, skipSuccessSite: Boolean, variant: String? = null): Observable<SsoEvent> =
        appConnectUrlsService.registrationUrl(skipSuccessSite, variant)
            .flatMapObservable {
                authenticatedCall.execute(webView, it)
            }

}
