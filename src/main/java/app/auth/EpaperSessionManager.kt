/*
 * Keeps the subscription state in the public state field, which starts empty and is filled by a
 * coroutine launched on the IO scope at construction. observeSession maps each session emission to
 * UserData, stores it and posts an event when the login status flips, and every getter reads that
 * field. resolveSession and startPurchase call the controller directly and leave state alone.
 * loadUrl loads a WebView page and relays a flow's events through one shared subject.
 */
package app.auth

import account.session.SubscriptionController
import account.session.SessionRepository
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.webkit.WebView
import app.common.reportException
import app.settings.AppSettings
import app.tracking.AnalyticsTracker
import de.minetor.hd.subscription.LoginStatus
import de.minetor.hd.subscription.OnLoginStatusChangedEvent
import io.reactivex.Observable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mu.KLogging
import network.ConnectivityChecker
import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionError
import io.reactivex.subjects.PublishSubject
import net.client.HttpErrorResponse
import net.client.NetworkErrorResponse

/**
 * Holds the current subscription state and converts backend results into UserData; failures
 * become UserDataMapper.EMPTY instead of errors, except in startPurchase.
 */
class EpaperSessionManager(
    val api: SubscriptionController,
    val settings: AnalyticsTracker,
    val repository: SessionRepository,
    appSettings: AppSettings,
    val navigator: SsoSessionStore,
    val context: Context,
) : Application.ActivityLifecycleCallbacks, AppConfig {
    private val mainScope = CoroutineScope(Dispatchers.Main)
    @JvmField
    val uiScope: CoroutineScope = mainScope
    private val ioScope = CoroutineScope(Dispatchers.IO)
    /**
     * Within this class only observeSession writes it, and every getter reads it; until the first
     * emission it holds UserDataMapper.EMPTY.
     */
    @JvmField
    var state: UserData = UserDataMapper.EMPTY

    init {
        // Runs the lookup off the main thread, then follows the session (SsoRefreshCoroutine); the constructor
        // returns before state is filled in.
        ioScope.launch(block = SsoRefreshCoroutine(this))
    }

    /**
     * One subject serves every loadUrl call, so each returned Observable sees events from all
     * loads; it does not replay, so a subscriber gets only events emitted after it subscribes.
     */
    @JvmField
    val loadUrlEvents: PublishSubject<Any> = PublishSubject.create<Any>()

    companion object : KLogging() {
        @JvmField
        val WAMS_EPAPER_IDS = listOf("wams-kompakt-epaper", "wams-fruehausgabe-epaper")
        @JvmField
        val WELT_EDITION_IDS = listOf("welt-edition")
    }

    suspend fun resolveSession(): UserData {
        return when (val result = api.syncReceipts()) {
            is OkResult -> UserDataMapper.toUserData(result.value)
            is ErrorResult -> {
                // Errors are sorted by type: a SessionError by its apiError into NetworkError,
                // HttpError or UnknownSessionError, a billing error into BillingError, and
                // anything else into UnknownError with the error's text.
                val exception = when (val error = result.error) {
                    is SessionError -> {
                        when (val netError = error.apiError) {
                            is NetworkErrorResponse -> NetworkError(netError)
                            is HttpErrorResponse -> HttpError(netError)
                            else -> UnknownSessionError(error.toString())
                        }
                    }

                    is app.auth2.BillingError -> BillingError(error)
                    else -> UnknownError(error.toString())
                }
                // The exception is reported and logged but not thrown here, so the failure reaches
                // the caller only as an empty UserData.
                reportException(exception)
                logger.error { result.toString() }
                UserDataMapper.EMPTY
            }
        }
    }

    /**
     * A sign-in failure is logged and rethrown as a plain Exception carrying the error's text, so
     * callers must catch it.
     */
    suspend fun startPurchase(activity: Activity, productId: String): UserData {
        return when (val result = api.signIn(activity, productId)) {
            is OkResult -> UserDataMapper.toUserData(result.value)
            is ErrorResult -> {
                logger.error { result.toString() }
                throw Exception(result.error.toString())
            }
        }
    }


    /**
     * Suspends for as long as the controller's flow runs, and a null emission maps to EMPTY. If
     * the flow throws, catch sets state to EMPTY and collection ends without posting a
     * login-status event.
     */
    suspend fun observeSession() {
        api.buildSessionFlow()
            .map { if (it != null) UserDataMapper.toUserData(it) else UserDataMapper.EMPTY }
            .catch { state = UserDataMapper.EMPTY }
            .collect { result ->
                // A change of the login status is posted, as the main screen follows it (drawer header).
                val changed = result.isLoggedIn != state.isLoggedIn
                state = result
                if (changed) {
                    // For example, going from a logged-out to a logged-in result posts LOGGED_IN
                    // once, and later emissions with the same status post nothing.
                    settings.post(OnLoginStatusChangedEvent(if (result.isLoggedIn) LoginStatus.LOGGED_IN else LoginStatus.LOGGED_OUT))
                }
            }
    }

    /**
     * getUserState, getUserData and getCachedUserData all route here, so each read logs at debug
     * level.
     */
    fun getState(): UserData {
        logger.debug { "Reading session state" }
        return state
    }

    fun getUserState(): UserData = getState()

    fun getUserData(): UserData = getState()

    /** Offline, the subscription check answers from the cached user data. */
    override fun isEnabled(): Boolean = ConnectivityChecker(context).isOffline

    override fun getCachedUserData(): UserData = getState()

    /**
     * Each call adds another collector of cookieSource in a new Main scope of its own, which
     * outlives the launching coroutine; null events are dropped before they reach the subject.
     */
    fun loadUrl(view: WebView, url: String, cookieSource: Flow<*>): Observable<Any> {
        logger.info("Loading URL $url")
        mainScope.launch {
            // The page's events (page finished, errors, close) are forwarded to the subject; the
            // collection starts before the page loads, so events caused by this load reach it.
            cookieSource.onEach { event -> event?.let { loadUrlEvents.onNext(it) } }
                .launchIn(CoroutineScope(Dispatchers.Main))
            view.loadUrl(url)
        }
        return loadUrlEvents.hide()
    }

    /**
     * All seven activity lifecycle callbacks are empty, so registering this object has no effect
     * on activities.
     */
    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

}
