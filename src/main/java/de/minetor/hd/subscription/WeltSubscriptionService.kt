/*
 * Wraps the SSO client and the payment SDK behind RxJava streams. Nearly every public stream first
 * runs setup(), a deferred SetupCallable on the io scheduler, and only then builds its real work
 * through a callable that is handed this service. Purchase, getUserData and the activity-result
 * bridge skip that gate. handleUserData turns a UserData into SDK state (JWT, hashed identifier),
 * tracking calls and event bus posts, and it keeps the loggedIn flag between calls. As an activity
 * lifecycle callback, the service refreshes user data on every resume.
 */
package de.minetor.hd.subscription

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import com.prirovan.connector.sdk.exception.PreferencesException

import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.feature.tracking.EventTracker
import de.minetor.hd.subscription.tracking.BatchUtils
import de.eltetro.payment.data.AppConfig
import de.eltetro.payment.data.C1Credentials
import de.eltetro.payment.data.exception.WeltC1Exception
import de.eltetro.payment.flow.PayFlow
import de.eltetro.payment.flow.config.AppConnectConfig
import de.eltetro.payment.flow.data.FlowEvent
import de.eltetro.payment.rx.WeltC1Rx2Contract
import de.eltetro.payment.usecase.PurchaseEvent
import de.eltetro.sso.SSOClient
import de.eltetro.sso.data.SsoEvent
import de.eltetro.sso.data.UserDataRetrievedEvent

import loginflow.InitStatusTracker

import setupflow.SetupCallable

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.zipWith
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.CompletableSubject

import mu.KLogging

import okio.ByteString.Companion.encodeUtf8

import subscriptionflow.EntitlementsLogMessage
import subscriptionflow.LoggedInLogMessage
import subscriptionflow.LoggedOutLogMessage
import subscriptionflow.LoginStateTrace
import subscriptionflow.OfferPageCallable
import subscriptionflow.RegisterCallable
import subscriptionflow.SuccessLogger
import subscriptionflow.UserDataCallable
import subscriptionflow.UserDataLogMessage

import purchaseflow.AssignPurchasesCallable

/**
 * Welt subscription service backed by RxJava.
 *
 * Login status changes and refreshed subscription status are posted on the event bus.
 */
@Suppress("TooManyFunctions")
class WeltSubscriptionService(
    internal val application: Application,
    internal val c1Credentials: C1Credentials,
    internal val ssoClient: SSOClient,
    internal val weltC1: WeltC1Rx2Contract,
    internal val appConfig: AppConfig,
    private val eventBus: EventBusImpl,
    internal val persistentSubscriptionData: PersistentSubscriptionData,
    private val payFlow: PayFlow,
    private val eventTracker: EventTracker
) :
    Application.ActivityLifecycleCallbacks {

    data class InitData(val remId: String?, val tgt: String?)

    /**
     * Readable within the module, but written only through setInitState, which logs each
     * transition.
     */
    internal var initState: InitState = InitState.NOT_INITIALIZED
        private set
    /**
     * Last login status seen by handleUserData. Because it starts false, a first logged-out result
     * posts no change event, while a first logged-in one does.
     */
    private var loggedIn: Boolean = false
    internal var setupSubject = CompletableSubject.create()

    enum class InitState {
        NOT_INITIALIZED, INITIALIZING, INITIALIZED
    }

    fun cachedUserData(): UserData? {
        logger.trace { "cachedUserData" }
        // Reads only the SSO client's cache, without setup or a fetch, and returns null when
        // nothing is cached.
        val ssoUserData = ssoClient.cachedUserData() ?: return null
        return ssoUserData.toUserData()
    }

    fun setInitState(state: InitState) {
        logger.info { "Setting initState from $initState to $state" }
        initState = state
    }

    /**
     * Starts the login process in the SSO SDK.
     */
    fun login(webview: WebView, variant: String?): Observable<SsoEvent> {
        logger.trace { "login" }

        // The deferred InitStatusTracker is built only after setup completes, and again for each
        // subscriber, so login never starts against an unset SDK.
        return setup().andThen(
            Observable.defer(
                InitStatusTracker(
                    this,
                    webview,
                    variant
                )
            )
        )
    }

    /**
     * Performs a logout Action in the SSO SDK.
     */
    fun logout(): Completable {
        logger.trace { "logout" }

        return setup().andThen(
            Completable.defer {
                // ignoreElements drops the logout events and completes, or fails, when the SSO
                // logout stream does.
                ssoClient.logout().ignoreElements()
            }
        )
    }

    fun openAppConnect(
        webView: WebView,
        variant: String? = null,
        clubId: String? = null
    ): Observable<FlowEvent> {
        // The zip waits for both the user data and the offer page URL and fails if either fails.
        // Work runs on io, and results are moved to the main thread before the WebView is handed
        // to payFlow.
        return userData().zipWith(offerPage(variant, clubId))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            // open app connect with user data and offerpage from zip operator
            .flatMapObservable { (userData, url) ->
                payFlow.openAppConnect(url, webView, AppConnectConfig(userData.jwt, null, null))
            }
    }

    fun openOnboardingOfferPage(webview: WebView): Observable<FlowEvent> =
        openAppConnect(webview, VARIANT_ONBOARDING, CLUBID_ONBOARDING_OFFERPAGE)

    /**
     * Variant falls back to VARIANT_MENU only when omitted; an explicit null is passed on as null.
     */
    fun openPaywall(webview: WebView, variant: String? = VARIANT_MENU): Observable<FlowEvent> =
        openAppConnect(webview, variant, CLUBID_PAYWALL)

    fun purchase(activity: Activity, productId: String): Observable<PurchaseEvent> {
        // Not gated by setup. Each purchase event is re-emitted only after a forced user data
        // refresh succeeds, and concatMap keeps events in order. A failed refresh ends the stream
        // with that error.
        return weltC1
            .requestPurchase(activity, productId)
            // After a purchase the user data is read again, so its new subscription is posted.
            .concatMap { event -> getUserData(true).ignoreElement().andThen(Observable.just(event)) }
    }

    fun register(webview: WebView, variant: String): Observable<SsoEvent> {
        logger.trace { "register" }

        // Same setup-then-defer pattern as login, but with the registration callable.
        return setup().andThen(
            Observable.defer(
                RegisterCallable(
                    this,
                    webview,
                    variant
                )
            )
        )
    }

    /**
     * Sets up WELT SDK if this has not been done yet.
     */
    fun setup(): Completable =
        Completable.defer(SetupCallable(this, 3))
            // switch to background thread
            .subscribeOn(Schedulers.io())

    /**
     * Gets the user data once the setup is done.
     * @return user data single
     */
    fun userData(forceRefresh: Boolean = false): Single<out UserData> {
        logger.trace { "userData" }

        // Setup-gated form of getUserData; forceRefresh is passed through unchanged.
        return setup().andThen(getUserData(forceRefresh))
    }

    fun assignPurchasesToUser(ssoId: String): Single<UserData> {
        // Waits for setup, then builds an AssignPurchasesCallable for the given SSO id on each
        // subscription.
        return setup()
            .andThen(
                Single.defer(
                    AssignPurchasesCallable(
                        this,
                        ssoId,
                        2
                    )
                )
            )
    }

    fun getUserData(forceRefresh: Boolean): Single<out UserData> {
        // Skips setup, so callers must only subscribe once the SDK is set up.
        return Single.defer(UserDataCallable(this, forceRefresh))
    }

    /**
     * Resets the tracking id in the WELT SDK.
     */
    @Throws(PreferencesException::class)
    fun deleteUser() {
        // Propagates PreferencesException from the SDK to the caller.
        weltC1.resetTrackingId()
    }


    fun offerPage(variant: String? = null, clubId: String? = null): Single<String> {
        return setup().andThen(
            Single.defer(
                OfferPageCallable(this, variant, clubId)
            )
        )
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    /**
     * Refreshes the user data whenever an activity is resumed.
     */
    override fun onActivityResumed(activity: Activity) {
        // The value is discarded and the Disposable is not kept, so a resume only triggers setup
        // plus a user data fetch.
        userData()
            .ignoreElement()
            .subscribe()
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    /**
     * Call from Activity to pass a purchase result on to the WELT SDK.
     */
    @Throws(WeltC1Exception::class)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results without an Intent never reach the SDK.
        if (data != null) {
            weltC1.populatePurchaseResult(requestCode, resultCode, data)
        }
    }

    companion object : KLogging() {
        const val VARIANT_MENU = "silverMenu"
        const val VARIANT_ONBOARDING = "sob"
        const val VARIANT_PAYWALL = "spw"

        const val CLUBID_ONBOARDING_OFFERPAGE = "sob1"
        const val CLUBID_PAYWALL = "spw1"

        /**
         * JvmField exposes these lists to Java as plain static fields.
         */
        @JvmField
        val MATERIAL_NUMBERS_EDITION = listOf(
            "WLT1000044",
            "WLT1005103"
        )
        @JvmField
        val MATERIAL_NUMBERS_EDITION_EPAPER = listOf(
            "WLT1000240",
            "WLT1005133",
            "WLT1000297",
            "WLT1005240",
            "WLT1001272",
            "WLT1001282"
        )

        fun processSsoEvent(service: WeltSubscriptionService, event: SsoEvent) = when (event) {
            is UserDataRetrievedEvent -> {
                // Needs a non-null ssoId; !! throws otherwise. The event is re-emitted only after
                // purchase assignment succeeds. A failure is logged and then ends the stream with
                // that error.
                service.assignPurchasesToUser(event.userData.ssoId!!).doOnSuccess(SuccessLogger)
                    .doOnError { logger.error(it) { "Assigning purchases failed" } }
                    .flatMapObservable { Observable.just(event) }
            }
            else -> {
                // Every other SSO event passes through unchanged.
                Observable.just(event)
            }
        }

        fun handleUserData(
            service: WeltSubscriptionService,
            userData: UserData
        ) {
            logger.info(UserDataLogMessage(userData))
            // Keeps the SDK's JWT in step with the login state and clears it on logout.
            if (userData.isLoggedIn) {
                logger.info(LoggedInLogMessage(userData))
                service.weltC1.setJWT(userData.jwt)
            } else {
                logger.info(LoggedOutLogMessage)
                service.weltC1.setJWT(null)
            }

            (userData.ssoId ?: userData.trackingId)?.let {
                // Prefers ssoId and falls back to trackingId. The SHA-256 of its UTF-8 bytes is
                // sent as 64 lowercase hex characters. When both are null, the identifier is left
                // as it was.
                BatchUtils.setIdentifier(it.encodeUtf8().sha256().hex())
            }

            // trigger OnLoginStatusChangedEvent when loggedIn status changed
            val newLoginStatus = userData.isLoggedIn
            // A change event is posted only on a transition. For example, two logged-in results in
            // a row post one LOGGED_IN event, then a logged-out one posts LOGGED_OUT.
            if (service.loggedIn != newLoginStatus) {
                service.loggedIn = newLoginStatus
                service.eventBus.post(
                    OnLoginStatusChangedEvent(
                        if (newLoginStatus) LoginStatus.LOGGED_IN else LoginStatus.LOGGED_OUT
                    )
                )
            }
            // Posted on every call, even when nothing changed.
            service.eventBus.post(SubscriptionStatusRefreshedEvent(userData))

            logger.trace(LoginStateTrace)
            BatchUtils.trackLoginState(userData.isLoggedIn, userData.hasValidSubscription)

            val entitlements = userData.entitlements

            // Empty entitlements skip both the log line and the product id tracking.
            if (entitlements.isNotEmpty()) {
                logger.info(EntitlementsLogMessage(entitlements))
                BatchUtils.trackUserSsoProductIds(entitlements)
            }
        }

    }
}
