/*
 * Runs the splash-screen startup sequence and exposes each step as a ViewState through a StateFlow
 * for the UI to observe. On construction it waits for the model root from event-bus callbacks that
 * are wrapped in a coroutine, reporting progress as it goes. It then checks for an app update: an
 * unskipped forced update pauses the sequence in UpdateAvailable until skipUpdate is called.
 * Otherwise, or after skipping, it runs the clean sweep, payment setup and the consent flow before
 * emitting ShowMainActivity. A ModelException leaves the state in Error, from which retry restarts
 * the sequence from Idle.
 */
package de.minetor.hd.feature.splash

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.raltalor.axelspringer.tablet.welt.R
import de.minetor.hd.UserSession
import de.minetor.hd.backend.contentprovider.ModelException
import de.minetor.hd.backend.model.Root
import de.minetor.hd.backend.model.root.Version
import de.minetor.hd.common.Utils
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.events.ModelEvents
import de.minetor.hd.common.persistence.CleanSweep
import de.minetor.hd.common.plusAssign
import de.minetor.hd.feature.gdpr.ConsentEvent.CloseView
import de.minetor.hd.feature.gdpr.ConsentEvent.ConsentReady
import de.minetor.hd.feature.gdpr.ConsentEvent.ShowError
import de.minetor.hd.feature.gdpr.ConsentEvent.ShowView
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.Error
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.Idle
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.LoadingConsentState
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.LoadingModels
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.SavingConsentState
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.ShowConsentView
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.ShowMainActivity
import de.minetor.hd.feature.splash.SplashViewModel.ViewState.UpdateAvailable
import de.minetor.hd.logToCrashlyticsIfEnabled
import de.minetor.hd.model.MediatorPayload
import de.minetor.hd.model.ModelMediator
import de.minetor.hd.subscription.WeltSubscriptionService
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.suspendCancellableCoroutine
import mu.KLogging
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

@Suppress("EXPERIMENTAL_API_USAGE")
class SplashViewModel @Inject constructor(
  private val modelMediator: ModelMediator,
  private val cleanSweep: CleanSweep,
  private val weltPaymentService: WeltSubscriptionService,
  private val consentManagementPlatform: ConsentManagementPlatform,
  private val userSession: UserSession,
  private val eventBus: EventBusImpl
) : ViewModel() {

  /**
   * The companion supplies the logger used by the event listener, the consent handler and the
   * payment setup.
   */
  companion object : KLogging()

  /**
   * Only this class writes the state; it starts as Idle.
   */
  private val mutableViewState = MutableStateFlow<ViewState>(Idle)

  /**
   * Read-only view of the state for the UI.
   */
  val viewState: StateFlow<ViewState> = mutableViewState

  init {
    // Loading starts as soon as the view model is created, so the UI never has to trigger it.
    startLoading()
  }

  /**
   * Called from init and from retry; it resets to Idle before launching so a retry starts over.
   */
  private fun startLoading() {
    mutableViewState += Idle
    viewModelScope.launch {
      // A progress of -1 marks the time before any OnModelProgress event has been counted.
      mutableViewState += LoadingModels(-1)
      try {
        val root = loadModels { progress -> mutableViewState += LoadingModels(progress) }
        val version = checkForUpdateVersion(root)
        // UpdateAvailable stops the sequence here, and only skipUpdate continues it.
        if (version != null) {
          mutableViewState += UpdateAvailable(root, version)
        } else {
          afterUpdateCheck()
        }
      } catch (e: ModelException) {
        // Only a ModelException reaches this handler and becomes the Error state.
        mutableViewState += Error(e)
      }
    }
  }

  /**
   * The steps run in this order; the consent collect suspends until its flow ends, so
   * ShowMainActivity comes only after consent is finished.
   */
  private suspend fun afterUpdateCheck() {
    cleanSweep.execute()
    setupPayment()
    checkForConsent()
    mutableViewState += ShowMainActivity
  }

  /**
   * Returns a version only for a forced update that has not been skipped. For example, if the
   * forced minimalAppVersion equals the stored skipped value, the result is null.
   */
  private fun checkForUpdateVersion(root: Root): Version? {
    val shouldGetVersion = Utils.Version.newVersionIsAvailable(root)
    var newVersion: Version? = null
    if (shouldGetVersion) {
      // If there is no entry under this key, newVersion is null and no update is reported.
      newVersion = root.getVersion("Google Play")

      newVersion?.let { newVersionV2 ->
        val versionV2 = newVersionV2.minimalAppVersion
        val forcedUpdate = newVersionV2.forcedUpdate
        // only a forced update that the user has not skipped yet is reported

        if (userSession.get(
            R.string.io_settings_skipped_update_version,
            null
          ) == versionV2 || !forcedUpdate
        ) {
          newVersion = null
        }
      } ?: run { newVersion = null }
    } else {
      newVersion = null
    }
    return newVersion
  }

  /**
   * Wraps the bus callbacks in a suspend call that resumes on the first terminal event:
   * OnRootReloaded, OnModelLoaded or OnModelError.
   */
  private suspend fun loadModels(onLoadingProgress: (Int) -> Unit): Root {
    return suspendCancellableCoroutine { cont ->
      val listener = object {
        // Starts at 0 and is pre-incremented, so the progress reports are 1, 2, 3 and so on.
        var progress = 0
        // Stored by OnRootLoaded so that OnModelLoaded can resume with it later.
        var root: Root? = null

        fun onEventMainThread(event: ModelEvents.OnRootLoaded) {
          logger.trace { "onRootReloaded=$event" }
          root = event.root
        }

        fun onEventMainThread(event: ModelEvents.OnRootReloaded) {
          logger.trace { "onRootReloaded=$event" }
          val reloadedRoot = event.root
          cont.resume(reloadedRoot)
          // The listener unregisters right after resuming, because a later terminal event would
          // otherwise try to resume the continuation a second time.
          eventBus.unregister(this)
        }

        fun onEventMainThread(event: ModelEvents.OnModelProgress) {
          logger.trace { "onModelProgress=$event" }
          onLoadingProgress(++progress)
        }

        fun onEventMainThread(event: ModelEvents.OnModelLoaded) {
          logger.trace { "onModelLoaded=$event" }
          val loadedRoot = root
          if (loadedRoot != null) {
            cont.resume(loadedRoot)
          } else {
            // OnModelLoaded without an earlier OnRootLoaded fails the call.
            cont.resumeWithException(IllegalStateException("root was null"))
          }
          eventBus.unregister(this)
        }

        fun onEventMainThread(event: ModelEvents.OnModelError) {
          logger.trace { "onModelError=$event" }
          cont.resumeWithException(event.exception)
          eventBus.unregister(this)
        }
      }
      // If viewModelScope is cancelled while loading, the listener is removed from the bus.
      cont.invokeOnCancellation { eventBus.unregister(listener) }
      // The listener is registered before the load is started, so events posted while the load is
      // being triggered still reach it.
      eventBus.register(listener)
      if (modelMediator.isAppStartMediatorLoaded) {
        // The read value is discarded here, and the coroutine resumes only through bus events.
        modelMediator.rootFromRemote
      } else {
        modelMediator.load(MediatorPayload.buildPreloadPayload())
      }
    }
  }

  /**
   * Consent errors are only logged, so they never stop startup, and ConsentReady leaves the state
   * unchanged.
   */
  suspend fun checkForConsent() {
    mutableViewState += LoadingConsentState
    consentManagementPlatform.showConsentScreen().collect { event ->
      when (event) {
        is ShowView -> mutableViewState += ShowConsentView(event.view)
        CloseView -> mutableViewState += SavingConsentState
        is ShowError -> logger.warn(event.exception) { "Error getting consent information: ${event.exception} - continuing" }
        ConsentReady -> Unit
      }
    }
  }

  /**
   * Setup failures are never rethrown; they are logged locally and to Crashlytics, and startup
   * continues.
   */
  suspend fun setupPayment() {
    val setupCompletable = weltPaymentService.setup()
    val setupResult = runCatching { setupCompletable.await() }
    if (setupResult.isSuccess) {
      logger.info { "Setup done, continuing..." }
    } else {
      val exception = setupResult.exceptionOrNull()
      logger.warn(exception) { "Error during payment setup: ${exception?.message}" }
      logToCrashlyticsIfEnabled("Error during payment setup: ${exception?.message}")
      if (exception != null) {
        logToCrashlyticsIfEnabled(exception)
      }
    }
  }

  fun retry() {
    // Throws IllegalArgumentException if the state is not Error.
    require(mutableViewState.value is Error)
    startLoading()
  }

  /**
   * Does nothing unless the state is Error.
   */
  fun retryIfPossible() {
    if (mutableViewState.value is Error) {
      retry()
    }
  }

  /**
   * Stores the minimalAppVersion as skipped, so later update checks return null for it, then
   * continues with the post-update steps.
   */
  fun skipUpdate(root: Root, updateVersion: Version) {
    require(mutableViewState.value is UpdateAvailable)
    userSession.set(R.string.io_settings_skipped_update_version, updateVersion.minimalAppVersion)
    viewModelScope.launch {
      afterUpdateCheck()
    }
  }

  sealed class ViewState {
    object Idle : ViewState()

    /**
     * Progress is -1 before the first progress event, then a running count of those events.
     */
    data class LoadingModels(val progress: Int) : ViewState()

    data class UpdateAvailable(val root: Root, val version: Version) : ViewState()

    object LoadingConsentState : ViewState()

    data class ShowConsentView(val consentView: View) : ViewState()

    object SavingConsentState : ViewState()

    object ShowMainActivity : ViewState()

    data class Error(val exception: Exception) : ViewState()
  }
}
