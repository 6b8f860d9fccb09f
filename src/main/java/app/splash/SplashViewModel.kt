/*
 * Drives the splash screen through a MutableStateFlow of SplashState values. launchConsent starts
 * two coroutines in viewModelScope: one collects the consent flow, and the other waits for it and
 * then runs the forced update check. That check uses awaitReady, which turns an event bus
 * subscription into a suspending call that yields a Root. runCleanSweep shuts down registered work
 * and then signals navigation to main.
 */
package app.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.consent.CmpConfig
import app.archive.SubscriptionIntentFactory
import app.cleanup.JobRegistry
import app.cleanup.shutdownCoroutine
import app.download.ContentMediator
import app.download.Mediator
import app.auth.EpaperSessionManager
import app.tracking.AnalyticsTracker
import de.minetor.hd.feature.splash.SplashActivity
import de.minetor.hd.SettingsStore
import de.minetor.hd.backend.model.Root
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

internal class SplashViewModel(
    private val modelMediator: ContentMediator,
    private val cleanSweep: JobRegistry,
    weltPaymentService: EpaperSessionManager,
    private val consentManagementPlatform: CmpConfig,
    @JvmField internal val userSession: SettingsStore,
    @JvmField internal val eventBus: AnalyticsTracker,
) : ViewModel() {

    companion object {
        @JvmField
        val logger = SubscriptionIntentFactory()
    }

    /**
     * Starts at the spinner and is written both by this class and by the splash jobs in this
     * package.
     */
    @JvmField internal val stateFlow = MutableStateFlow<SplashState>(SimpleState.spinner)

    /**
     * Refers to the same MutableStateFlow instance as stateFlow, not a read-only view, so writes
     * through either one are shared.
     */
    @JvmField val publishedState = stateFlow

    internal suspend fun runCleanSweep() {
        // Shutdown completes before the navigate state is set, so navigation is only signalled
        // afterwards.
        shutdownCoroutine(cleanSweep)
        stateFlow.value = SimpleState.navigateToMain
    }

    internal suspend fun awaitReady(onProgress: (Int) -> Unit): Root =
        suspendCancellableCoroutine { cont ->
            val receiver = RootEventSubscriber(cont, this@SplashViewModel, onProgress)
            // Unregistering on cancellation keeps the subscriber off the bus once the caller stops
            // waiting.
            cont.invokeOnCancellation { eventBus.unregister(receiver) }
            // Registration comes before any refresh or pipeline call, so events fired during those
            // calls can still reach the subscriber.
            eventBus.register(receiver)

            when {
                modelMediator.pdfDownloader.canStart() ->
                    modelMediator.refresh(false)

                // If the downloader cannot start, the pipeline runs only while neither the
                // continuation nor the scope is cancelled; otherwise nothing is triggered and the
                // call just waits for an event.
                !cont.isCancelled && viewModelScope.isActive ->
                    modelMediator.runPipeline(
                        Mediator.create(1, 3)
                    )
            }
        }

    fun start(activity: SplashActivity) {
        // start is valid only as a retry from ErrorState; in any other state require throws
        // IllegalArgumentException.
        require(stateFlow.value is ErrorState)
        launchConsent(activity)
    }

    fun launchConsent(activity: SplashActivity) {
        // Resetting to spinner before waiting makes collectors observe a fresh sequence
        // even on retry.
        stateFlow.value = SimpleState.spinner
        stateFlow.value = SimpleState.waiting
        val consentFlow = consentManagementPlatform.showConsent(activity)

        val consentJob = viewModelScope.launch {
            ConsentFlowCollector(
                flow = consentFlow,
                viewModel = this@SplashViewModel
            ).invoke()
        }

        // Launched alongside the consent coroutine, but the job joins consentJob first, so the
        // update check always follows consent collection.
        viewModelScope.launch {
            ForcedUpdateCheckJob(consentJob, this@SplashViewModel).invoke()
        }
    }
}
