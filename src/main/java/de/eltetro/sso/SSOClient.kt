/*
 * Declares the SSO client contract: init takes the client ids, and user data, logout, login and
 * registration results arrive as SsoEvent streams, with the login and registration pages shown in
 * a supplied WebView.
 */
package de.eltetro.sso

import android.webkit.WebView
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserData
import io.reactivex.Observable
import io.reactivex.Single

interface SSOClient {
    fun init(ssoClientIds: SSOClientIds): Observable<String>
    fun cachedUserData(): UserData?
    fun userData(forceRefresh: Boolean = false): Observable<SsoEvent>
    fun logout(): Observable<SsoEvent>
    fun registrationPage(webView: WebView, skipSuccessSite: Boolean = false, variant: String? = null): Observable<SsoEvent>
    fun loginPage(webView: WebView, variant: String? = null): Observable<SsoEvent>
    fun getOfferPageUrl(variant: String? = null, clubId: String? = null): Single<String>
}
