/*
 * Connects the AppsFlyer SDK to the app's tracking. Construction initialises the SDK with this
 * object as its conversion listener. It then starts or stops the SDK according to one vendor's
 * consent status, checked now and on every consent change. Conversion and app-open callbacks
 * flatten the campaign data into a query-style string, store it, and pass it to the Tealium and
 * Batch services. Only subscription purchase events are logged to AppsFlyer.
 */
package de.minetor.hd.feature.tracking

import android.content.Context
import com.appsflyer.AFInAppEventType
import com.appsflyer.AppsFlyerConversionListener
import com.appsflyer.AppsFlyerLib
import de.minetor.hd.common.events.TrackingEvents
import de.minetor.hd.common.persistence.PersistentData
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import de.minetor.hd.feature.gdpr.ConsentStatus
import de.minetor.hd.logToCrashlyticsIfEnabled
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import mu.KLogging

class AppsFlyerService(
        private val applicationContext: Context,
        private val persistentData: PersistentData,
        private val tealiumSession: TealiumSession,
        private val batchService: BatchService,
        private val consentManagementPlatform: ConsentManagementPlatform
) : AppsFlyerConversionListener, TrackingSession {

    /**
     * Resolved on first access through the appsFlyerLib getter, which the init block triggers
     * first.
     */
    private val appsFlyerLazy = lazy { AppsFlyerLib.getInstance() }

    /**
     * True between a start and the next stop, so repeated consent emissions don't call the SDK
     * twice.
     */
    private var started = false

    init {
        appsFlyerLib.setDebugLog(false)
        appsFlyerLib.init(
                "YOUR_APPSFLYER_DEV_KEY",
                this,
                applicationContext
        )
        // applyConsent runs in onEach for each emission; errors from the flow are logged and end
        // collection.
        consentManagementPlatform.consentChanges()
                .onEach { applyConsent() }
                .catch { cause: Throwable ->
                    logger.warn { "Error in consent changes flow: ${cause.message}" }
                }
                .debounce(1000)
                .launchIn(GlobalScope + CoroutineName("AppsFlyerConsentFlow"))
        // Applies the consent status at construction too, not only on later changes.
        applyConsent()
    }

    private fun handleCampaign(data: Map<String, String>) {
        // For example, {media_source=x, campaign=y} becomes "media_source=x&campaign=y"; keys and
        // values are not encoded.
        val campaignParamString = data.entries.joinToString("&") {
            "${it.key}=${it.value}"
        }
        persistentData.store("appsflyer_campaign", campaignParamString)
        tealiumSession.trackInstallationCampaign(data, campaignParamString)
        batchService.trackInstallationCampaign(data, campaignParamString)
    }

    override fun onAttributionFailure(error: String?) {
        logger.warn { "onAttributionFailure: $error" }
        logToCrashlyticsIfEnabled(AttributionFailureException(error))
    }

    override fun onConversionDataSuccess(data: MutableMap<String, Any>?) {
        logger.trace { "onConversionDataSuccess: $data" }
        // Values of any type are turned into strings; a null map becomes empty, so an empty string
        // is stored.
        handleCampaign(
                data.orEmpty().mapValues { "${it.value}" }
        )
    }

    override fun onConversionDataFail(error: String?) {
        logger.warn { "onConversionDataFail: $error" }
        logToCrashlyticsIfEnabled(InstallConversionException(error))
    }

    override fun onAppOpenAttribution(data: MutableMap<String, String>?) {
        logger.trace { "onAppOpenAttribution: $data" }
        handleCampaign(
                data.orEmpty()
        )
    }

    private fun applyConsent() {
        when (consentManagementPlatform.getConsentStatus("5e716f1d9a0b5040d575080e")) {
            ConsentStatus.GRANTED -> {
                logger.trace { "Consent for AppsFlyer given, enabling..." }
                start()
            }
            ConsentStatus.NOT_GRANTED -> {
                logger.trace { "No consent for AppsFlyer given, disabling..." }
                stop()
            }
            // An unknown status leaves the SDK running or stopped as it was.
            ConsentStatus.UNKNOWN -> {
                // nothing to do
            }
        }
    }

    private val appsFlyerLib
        get() = appsFlyerLazy.value

    fun start() {
        if (started) return
        appsFlyerLib.start(applicationContext)
        started = true
    }

    fun stop() {
        if (!started) return
        appsFlyerLib.stop(true, applicationContext)
        started = false
    }

    /**
     * All other event types are ignored.
     */
    override fun trackEvent(event: TrackingEvents.TrackEvent) {
        when (event) {
            is SubscriptionPurchaseEvent -> appsFlyerLib.logEvent(applicationContext, AFInAppEventType.SUBSCRIBE, null)
        }
    }

    companion object : KLogging()
}
