/*
 * Connects JavaScript in a CmpWebView to a CmpConfig consent platform, with the public methods
 * exposed to the page through @JavascriptInterface. Calls that give consent run in a background
 * coroutine, then tell the page through webView.sendEvent on the main thread. The vendor consent
 * check runs synchronously and returns its answer straight to the page. The privacy manager
 * overlay streams events that place or remove its view in the activity's consentManagerFrame. All
 * work shares one scope: onPageChanged cancels what is running and keeps the scope usable, while
 * destroy ends it for good.
 */
package de.minetor.hd.webview.interfaces

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import app.consent.CmpConfig
import consent.ConsentUpdatedEvent
import app.consent.HideViewEvent
import app.consent.ShowErrorEvent
import app.consent.ShowViewEvent
import de.minetor.hd.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mu.KLogging
import web.CmpWebView

class CMPManager(
    private val webView: CmpWebView,
    private val activity: Activity,
    private val consentManagementPlatform: CmpConfig,
) {

    companion object : KLogging() {
        const val NAME = "cmpManager"
        /**
         * This event name is sent to the web view whenever consent may have changed.
         */
        const val EVENT_CONSENT_CHANGED = "onConsentChanged"
    }


    /**
     * As a SupervisorJob, one failing launch does not cancel its siblings or the scope, and it
     * lets onPageChanged cancel only the children.
     */
    private val supervisorJob = SupervisorJob()
    private val lifecycleScope = CoroutineScope(supervisorJob + Dispatchers.IO)

    @JavascriptInterface
    fun giveConsent(vendorId: String?) {
        Companion.logger.debug { "giveConsent[vendorId: $vendorId]" }
        lifecycleScope.launch {
            // A null vendorId is passed as an empty string, and the page is notified only after
            // this call returns without throwing.
            consentManagementPlatform.giveConsentForVendorId(vendorId ?: "", activity)
            // The event is sent on Main because WebView calls must happen on the UI thread.
            withContext(Dispatchers.Main) {
                webView.sendEvent(EVENT_CONSENT_CHANGED)
            }
        }
    }

    @JavascriptInterface
    fun giveConsentForStack(stackName: String?) {
        Companion.logger.debug { "giveConsentForStack[stackName: $stackName]" }
        lifecycleScope.launch {
            consentManagementPlatform.giveConsentForStack(activity, stackName ?: "")
            withContext(Dispatchers.Main) {
                webView.sendEvent(EVENT_CONSENT_CHANGED)
            }
        }
    }

    @JavascriptInterface
    fun vendorHasConsent(vendorId: String?): Boolean {
        Companion.logger.debug { "vendorHasConsent[vendorId: $vendorId]" }
        // A status of 1 means the vendor has consent
        val result = consentManagementPlatform.getConsentForVendorId(vendorId ?: "") == 1
        Companion.logger.debug { "vendorHasConsent[vendorId: $vendorId] -> $result" }
        return result
    }

    @JavascriptInterface
    fun openPrivacyManagerModal() {
        Companion.logger.debug { "openPrivacyManagerModal" }

    lifecycleScope.launch(Dispatchers.Main) {
        // The collection stays active until the flow ends or onPageChanged or destroy cancels it;
        // it runs on the main thread, as the overlay's views are added to and removed from the frame.
        consentManagementPlatform.showConsentManagerOverlay(activity).collect { event ->
            when (event) {
                is ShowViewEvent -> {
                    // If the layout has no consentManagerFrame, findViewById returns null and the
                    // event is ignored; clearing the frame first leaves only one overlay view.
                    activity.findViewById<ViewGroup>(R.id.consentManagerFrame)?.apply {
                        removeAllViews()
                        addView(event.view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                        visibility = View.VISIBLE
                    }
                }
                HideViewEvent -> {
                    activity.findViewById<ViewGroup>(R.id.consentManagerFrame)?.apply {
                        removeAllViews()
                        visibility = View.GONE
                    }
                }
                is ShowErrorEvent -> {
                    Companion.logger.info { "Could not show privacy manager: ${event.exception.message}" }
                }
                ConsentUpdatedEvent -> {
                    Companion.logger.info { "Consent updated" }
                    withContext(Dispatchers.Main) {
                        webView.sendEvent("onConsentChanged")
                    }
                }
            }
        }
    }

    }

    fun onPageChanged() {
        // This cancels pending consent calls and the overlay collection, while later launches
        // still run.
        supervisorJob.cancelChildren()
    }

    fun destroy() {
        // Once the scope is cancelled, any later launch from these methods never runs.
        lifecycleScope.cancel()
    }
}
