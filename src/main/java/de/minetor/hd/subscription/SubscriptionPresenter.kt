/*
 * Drives a subscription screen whose pages the subscription service loads into a WebView.
 * startFlow checks connectivity, fetches fresh user data and then starts an onboarding, paywall,
 * registration or login chain. Each chain runs the service call on the io scheduler, delivers on
 * the main thread, emits ShowLoading first and turns errors into a final Action. onAction handles
 * these Actions, driving the view and posting PcpEvent start, success and failure events.
 * currentFlow, flowState and flowEntryPoint are shared across these paths to label and suppress
 * events, and onDestroy clears every subscription held in disposables.
 */
package de.minetor.hd.subscription

import android.annotation.SuppressLint
import android.app.Activity
import android.webkit.WebView
import com.prirovan.connector.sdk.exception.PreferencesException
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.network.NetworkStatus
import de.minetor.hd.feature.tracking.SubscriptionPurchaseEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import kotlin.system.exitProcess
import mu.KLogging
import s6.AcknowledgeCallback
import s6.ActionPurchaseManager
import s6.FlowErrorMessage
import s6.FlowResultFunction
import s6.FlowStartFunction
import s6.InitRegistrationCallback
import s6.OnboardingErrorHandler
import s6.OnboardingSuccessHandler
import s6.PaywallErrorHandler
import s6.PaywallSuccessHandler
import s6.ProcessOnErrorFunction
import s6.PurchaseErrorHandler
import s6.PurchaseSuccessHandler
import s6.RegistrationErrorHandler
import s6.RegistrationSuccessHandler

internal class SubscriptionPresenter(
    private val view: SubscriptionView,
    private val webView: WebView,
    private val networkStatus: NetworkStatus,
    private val eventBus: EventBusImpl,
    private val subscriptionService: WeltSubscriptionService
) {

    /**
     * Only startFlow sets this, and processOnError reads it, so an error before startFlow runs is
     * mapped as a non-onboarding error to ShowErrorPage.
     */
    private var flowEntryPoint: FlowEntryPoint? = null

    /**
     * Event label of the flow started last ("offer", "register" or "login"); it stays null until a
     * flow starts, and while null the error page and back press post no failure event.
     */
    private var currentFlow: String? = null

    /**
     * Moves from START to FAILED on an error or to FINISHED on a purchase success; only FINISHED
     * stops onBackPressed from posting a failure.
     */
    private var flowState: PcpFlowState = PcpFlowState.START

    /**
     * Holds the Rx subscriptions made here so onDestroy can cancel them together.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    internal fun onAction(action: Action) {
        logger.info(ActionPurchaseManager(action))
        when (action) {
            Action.Nothing -> Unit
            Action.Login -> startLoginFlow("silverMenu")
            Action.ShowLoading -> view.showLoading()
            Action.HideLoading -> view.hideLoading()
            is Action.StartPurchase -> {
                // The purchase runs on the io scheduler and is observed on the main thread; each
                // result goes through concatMap with the product id and user data, and
                // onErrorReturn turns an error into one last Action so the stream ends normally.
                // Unlike the flow chains, no ShowLoading is emitted first.
                val observable = subscriptionService.purchase(
                    action.activity,
                    action.productId
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .concatMap(AcknowledgeCallback(action.productId, action.userData))
                    .onErrorReturn(ProcessOnErrorFunction(this))
                disposables += observable
                    .subscribeBy(
                        onError = PurchaseErrorHandler(this),
                        onNext = PurchaseSuccessHandler(this)
                    )
            }
            is Action.PurchaseSuccess -> {
                // Marking FINISHED before posting keeps a later back press from reporting this
                // flow as failed.
                flowState = PcpFlowState.FINISHED
                // Success is reported under "offer" whatever currentFlow holds, followed by the
                // separate tracking event.
                eventBus.post(PcpEvent("offer", "success"))
                eventBus.post(SubscriptionPurchaseEvent())
                view.showThankYouPage(action.userLoggedIn)
            }
            is Action.OpenUrl -> view.openUrl(action.url)
            is Action.ShowErrorPage -> {
                // A failure is posted only once a flow has started; with currentFlow "login" this
                // posts PcpEvent("login", "failure"), while with null only the error page is
                // shown.
                currentFlow?.let {
                    flowState = PcpFlowState.FAILED
                    eventBus.post(PcpEvent(it, "failure"))
                }
                view.showErrorPage()
                view.hideLoading()
            }
            is Action.StartWebCheckout, is Action.WebCheckoutFinished -> {
                // nothing to do in the presenter
            }
            Action.Close -> view.close()
        }.exhaustive
    }

    /**
     * Error subscriber for the login chain and the user data fetch in startFlow; unlike
     * processOnError it neither changes flowState nor posts a failure event.
     */
    internal fun onError(throwable: Throwable) {
        logger.warn(throwable, FlowErrorMessage(throwable))
        view.showErrorPage()
        view.hideLoading()
    }

    private fun startOnboardingFlow(activity: Activity, data: UserData) {
        // currentFlow and the start event are set before subscribing, so a back press during
        // loading already reports an "offer" failure.
        currentFlow = "offer"
        eventBus.post(PcpEvent("offer", "start"))
        // startWith puts ShowLoading before any service emission, and onErrorReturn maps an error
        // through processOnError, ending the stream with Close or ShowErrorPage.
        val observable = subscriptionService
            .openOnboardingOfferPage(webView)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(FlowStartFunction(activity, data))
            .startWith(Action.ShowLoading)
            .onErrorReturn { processOnError(it, "offer") }

        disposables += observable
            .subscribeBy(
                onError = OnboardingErrorHandler(this),
                onNext = OnboardingSuccessHandler(this)
            )
    }

    /**
     * Same chain as the onboarding flow, except the page is opened with referrerPageId as its
     * variant.
     */
    private fun startPaywallFlow(activity: Activity, data: UserData, referrerPageId: String) {
        currentFlow = "offer"
        eventBus.post(PcpEvent("offer", "start"))
        val observable = subscriptionService.openPaywall(
            webview = webView,
            variant = referrerPageId
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(FlowStartFunction(activity, data))
            .startWith(Action.ShowLoading)
            .onErrorReturn { processOnError(it, "offer") }

        disposables += observable
            .subscribeBy(
                onError = PaywallErrorHandler(this),
                onNext = PaywallSuccessHandler(this)
            )
    }

    /**
     * Needs no Activity or user data; errors are mapped by InitRegistrationCallback rather than
     * processOnError.
     */
    private fun startRegistrationFlow(referrerPageId: String) {
        currentFlow = "register"
        eventBus.post(PcpEvent("register", "start"))
        val observable = subscriptionService
            .register(
                webview = webView,
                variant = referrerPageId
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(FlowResultFunction(this, "register"))
            .startWith(Action.ShowLoading)
            .onErrorReturn(InitRegistrationCallback(this))

        disposables += observable
            .subscribeBy(
                onError = RegistrationErrorHandler(this),
                onNext = RegistrationSuccessHandler(this)
            )
    }

    /**
     * Shared error mapping: logs, marks the flow FAILED and posts a failure event when flowName is
     * given, so a null flowName skips the event but still sets FAILED. With flowEntryPoint
     * OFFER_ONBOARDING the result is Close, so the screen shuts instead of showing an error page;
     * any other entry point, or none, yields ShowErrorPage carrying the throwable.
     */
    fun processOnError(
        throwable: Throwable,
        flowName: String?
    ): Action {
        logger.warn(throwable) { "Error during flow: ${throwable.message}" }
        flowState = PcpFlowState.FAILED
        flowName?.let {
            eventBus.post(PcpEvent(it, "failure"))
        }
        return if (flowEntryPoint == FlowEntryPoint.OFFER_ONBOARDING) Action.Close else Action.ShowErrorPage(
            throwable
        )
    }

    /**
     * Public so onAction can start it for Action.Login; results go straight to onAction and errors
     * that escape onErrorReturn go to onError.
     */
    fun startLoginFlow(source: String) {
        currentFlow = "login"
        eventBus.post(PcpEvent("login", "start"))
        val observable = subscriptionService
            .login(webView, source)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .concatMap(FlowResultFunction(this, "login"))
            .startWith(Action.ShowLoading)
            .onErrorReturn { processOnError(it, "login") }
        disposables += observable
            .subscribeBy(
                onError = ::onError,
                onNext = ::onAction
            )
    }

    /**
     * Deletes the user through the service, which may throw PreferencesException before the
     * process is ended.
     */
    @Throws(PreferencesException::class)
    fun deleteUserAndExit() {
        subscriptionService.deleteUser()
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(1)
    }

    /**
     * Reports abandonment of the current flow: START and FAILED both post a failure event,
     * FINISHED posts nothing, and with no flow started nothing happens.
     */
    fun onBackPressed() {
        currentFlow?.let {
            if (flowState != PcpFlowState.FINISHED) {
                eventBus.post(PcpEvent(it, "failure"))
            }
        }
    }

    /**
     * clear disposes every held subscription but leaves the container usable, so subscriptions
     * added later still run.
     */
    fun onDestroy() {
        logger.info { "onDestroy" }
        eventBus.unregister(this)
        disposables.clear()
    }

    /**
     * Must run before any flow: it stores flowEntryPoint for processOnError and shows loading at
     * once. When offline, onboarding closes the screen while every other entry point shows the
     * offline page.
     */
    @SuppressLint("CheckResult")
    fun startFlow(
        activity: Activity,
        flowEntryPoint: FlowEntryPoint
    ) {
        this.flowEntryPoint = flowEntryPoint
        view.showLoading()
        if (networkStatus.isOffline()) {
            if (flowEntryPoint == FlowEntryPoint.OFFER_ONBOARDING) {
                view.close()
            } else {
                view.showOfflinePage()
                view.hideLoading()
            }
        } else {
            // forceRefresh = true fetches fresh user data before each flow; a failed fetch goes to
            // onError and no flow starts.
            val single = subscriptionService
                .userData(forceRefresh = true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
            disposables += single.subscribeBy(onError = ::onError) { data ->
                logger.info { "startFlow with $flowEntryPoint for $data" }
                // Both paywall entry points open the paywall with variant "spw"; registration
                // ignores the fetched data.
                when (flowEntryPoint) {
                    FlowEntryPoint.OFFER_ONBOARDING -> startOnboardingFlow(activity, data)
                    FlowEntryPoint.MENU_PAYWALL -> startPaywallFlow(activity, data, "spw")
                    FlowEntryPoint.MENU_REGISTER -> startRegistrationFlow("spw")
                    FlowEntryPoint.MENU_LOGIN -> startLoginFlow("silverMenu")
                    FlowEntryPoint.OFFER_PAYWAL -> startPaywallFlow(activity, data, "spw")
                }
            }
        }
    }

    /**
     * Messages that the flow chains emit and onAction consumes; object cases carry no data, and
     * data classes carry what their handler needs.
     */
    sealed class Action {

        object Nothing : Action()

        object Login : Action()

        object ShowLoading : Action()

        object HideLoading : Action()

        object Close : Action()

        data class StartPurchase(
            val activity: Activity,
            val productId: String,
            val userData: UserData
        ) : Action()

        data class PurchaseSuccess(
            val productId: String,
            val userLoggedIn: Boolean
        ) : Action()

        data class ShowErrorPage(val throwable: Throwable) : Action()

        data class OpenUrl(val url: String) : Action()

        data class StartWebCheckout(val url: String) : Action()

        data class WebCheckoutFinished(val success: Boolean) : Action()
    }

    /**
     * KLogging supplies the logger used throughout the presenter.
     */
    companion object : KLogging()
}
