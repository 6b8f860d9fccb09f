/*
 * Implements the public SSOClient facade by handing each call to a use case or repository held in
 * Dependencies, adding a log line and, for init and logout, some wiring. init stores the caller's
 * IDs only after the JWT service has been initialized. The secondary constructor builds
 * Dependencies itself and picks a Timber tree from the variant.
 */
package de.eltetro.sso.service

import android.content.Context
import android.webkit.WebView

import de.eltetro.sso.Dependencies
import de.eltetro.sso.SSOClient
import de.eltetro.sso.SSOClientIds
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserData
import de.eltetro.sso.data.model.AppSettings
import de.eltetro.sso.data.model.DEFAULT_VARIANT
import de.eltetro.sso.data.model.Variant
import de.eltetro.sso.tools.NotLoggingTree

import io.reactivex.Observable
import io.reactivex.Single

import timber.log.Timber

class SSOClientImpl(
    private val dependencies: Dependencies
) : SSOClient {

    constructor(context: Context, serviceId: String, appSettings: AppSettings, variant: Variant = DEFAULT_VARIANT) : this(
        Dependencies(context, serviceId, variant, appSettings)
    ) {
        // Timber trees are process-wide, so this choice affects logging for the whole app, not
        // just this client.
        if(variant != Variant.TEST) {
            Timber.plant(NotLoggingTree())
        } else {
            Timber.plant(Timber.DebugTree())
        }
    }

    override fun init(ids: SSOClientIds): Observable<String> {
        Timber.w("ssoservice - init ")
        // storeIds runs only after the JWT service step completes; if that step fails, the IDs are
        // not stored.
        return dependencies.initJwtService()
            .andThen(
                dependencies.storeIds
                    .execute(ids)
            )
    }

    override fun getOfferPageUrl(variant: String?, clubId: String?) : Single<String> {
        Timber.w("ssoservice - getOfferPageUrl ")
        return dependencies.getOfferPageUrl.execute(variant,clubId)
            
    }

    override fun userData(forceRefresh: Boolean): Observable<SsoEvent> {
        Timber.w("ssoservice - userData ")
        return dependencies.getUserDataWithErrorHandling.execute(forceRefresh)
    }

    override fun cachedUserData(): UserData? {
        Timber.w("ssoservice - cachedUserData ")
        // Reads only what the repository last cached, without a network call, so the result may be
        // null.
        return dependencies.localRepository.userData
    }


    override fun logout(): Observable<SsoEvent> {
        // Points the logout use case back at the error-handling fetcher before each logout;
        // GetUserDataWithErrorHandling sets the same link in its init, so this reassigns it.
        dependencies.logoutUser.getUserData = dependencies.getUserDataWithErrorHandling
        // initiatedByClient = true here, while the 4xx path in GetUserDataWithErrorHandling logs out with
        // false.
        return dependencies.logoutUser.execute(initiatedByClient = true)
    }

    override
    fun loginPage(webView: WebView, variant: String?): Observable<SsoEvent>  = dependencies.loginUser.loadUrl(webView, variant)

    override fun registrationPage(
        webView: WebView,
        skipSuccessSite: Boolean,
        variant: String?
    ): Observable<SsoEvent> {
       return  dependencies.registerUser.loadUrl(
            webView,
            skipSuccessSite,
            variant
        )

    }



}
