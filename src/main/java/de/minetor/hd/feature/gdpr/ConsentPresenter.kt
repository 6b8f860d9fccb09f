/*
 * Drives the consent screen for one activity. onStart collects the platform's consent flow on the
 * main thread, adds each emitted view to the given container and clears the container on close.
 * onStop cancels the running collection but keeps the scope usable, so onStart can run again.
 * onDestroy cancels the scope itself, and later launches in it won't run.
 */
package de.minetor.hd.feature.gdpr

import android.app.Activity
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import mu.KLogging

class ConsentPresenter(val activity: Activity, val consentManagementPlatform: ConsentManagementPlatform) {
    /**
     * A SupervisorJob means a failing child doesn't cancel the scope or its other children.
     */
    private val job = SupervisorJob()
    private val scope = CoroutineScope(job + Dispatchers.Main)

    fun onStart(consentViewContainer: ViewGroup) {
        consentManagementPlatform.showConsentScreen().onEach { consentEvent ->
            logger.warn { "consentEvent: $consentEvent" }
            when(consentEvent) {
                is ConsentEvent.ShowView -> {
                    consentViewContainer.addView(
                        consentEvent.view,
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
                ConsentEvent.CloseView -> {
                    consentViewContainer.removeAllViews()
                }
                is ConsentEvent.ShowError -> {

                }
                // ConsentReady leaves the container unchanged.
                ConsentEvent.ConsentReady -> {}
            }
        }.launchIn(scope)
    }

    fun onDestroy() {
        scope.cancel()
    }

    fun onStop() {
        job.cancelChildren()
    }

    companion object : KLogging()
}
