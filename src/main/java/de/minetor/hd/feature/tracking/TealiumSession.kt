/*
 * Sends screen views and an install-campaign event to Tealium, adding user and consent parameters
 * to each. Construction creates one Tealium instance under INSTANCE_KEY. That instance carries a
 * remote command that stores the visitor IDs it reports back in utagMainUuid and webtrekkEid. A
 * coroutine started in init recomputes which of the fixed consentVendorIds are granted whenever
 * consent changes. buildUserParams reads that list under the same lock. User fields come from
 * WeltSubscriptionService, fetched through a Provider on every call.
 */
package de.minetor.hd.feature.tracking

import android.app.Application
import com.tealium.library.Tealium
import com.tealium.remotecommands.RemoteCommand
import de.minetor.hd.common.events.TealiumEvent
import de.minetor.hd.common.events.TrackingEvents
import de.minetor.hd.feature.gdpr.ConsentManagementPlatform
import de.minetor.hd.feature.gdpr.ConsentStatus
import de.minetor.hd.subscription.WeltSubscriptionService
import javax.inject.Provider
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.plus
import mu.KLogging

class TealiumSession(
    private val application: Application,
    private val weltSubscriptionServiceProvider: Provider<WeltSubscriptionService>,
    private val consentManagementPlatform: ConsentManagementPlatform
) : TrackingSession {

    /**
     * Evaluated when the tealium property below is initialized, since createInstance is its first
     * reader.
     */
    private val config by lazy {
        Tealium.Config.create(
            application,
            "tealium-account-placeholder",
            "tealium-profile-placeholder",
            "prod"
        )
    }

    /**
     * Null until Tealium invokes the syncVisitorIds command; only that command sets these two
     * fields.
     */
    var utagMainUuid: String? = null
        private set

    var webtrekkEid: String? = null
        private set

    /**
     * Must be declared before init, because property initializers and init blocks run in
     * declaration order and init already fills this list.
     */
    private val consentedVendors = mutableListOf<String>()

    private val tealium: Tealium =
        Tealium.createInstance(INSTANCE_KEY, config).apply {
            addRemoteCommand(object : RemoteCommand(
                "syncVisitorIds", "Syncs the Tracking Visitor IDs"
            ) {
                override fun onInvoke(response: Response?) {
                    response?.run {
                        utagMainUuid =
                            requestPayload.optString("utag_main_uuid")

                        webtrekkEid = requestPayload.optString("wt_eid")
                    }
                }
            })
        }

    /**
     * The collector runs in GlobalScope, so it lives as long as the process and is never cancelled
     * by this class.
     */
    init {
        // refresh the consented vendors whenever the consent changes
        consentManagementPlatform.consentChanges()
            .onEach {
                updateConsentedVendors()
            }
            .catch {
                logger.warn { "Error in consent changes flow: ${it.message}" }
            }
            .debounce(1000)
            .launchIn(GlobalScope + CoroutineName("TealiumConsentFlow"))

        // Fills the list once right away, so the first events carry current consent before any
        // change is emitted.
        updateConsentedVendors()
    }

    private fun buildUserParams(): Map<String, Any> =
        mutableMapOf<String, Any>().apply {
                // The Provider is resolved at call time, not at construction, so the service need
                // not exist when this session is built.
                val userData = weltSubscriptionServiceProvider.get().cachedUserData()
                if (userData != null) {
                    // IDs are added only when present, so the keys may be missing from the map.
                    userData.ssoId?.let { put("customer_sso_id", it) }
                    userData.trackingId?.let { put("user_trackingId", it) }
                }
                // Snapshot taken under the list's lock. For example, two granted vendors A and B
                // give "A,B" in consentVendorIds order.
                put("consentedVendors", synchronized(consentedVendors) { consentedVendors.joinToString(",") })
                // A missing user counts as not subscribed and not logged in.
                put("customer_is_subscriber", userData?.hasValidSubscription ?: false)
                put("user_is_logged_in", userData?.isLoggedIn ?: false)
        }

    /**
     * Clears the list and then refills it. Both steps change the shared list under its lock, so
     * buildUserParams on another thread never sees it half updated.
     */
    private fun updateConsentedVendors() {
        // The filter preserves consentVendorIds order, and it queries the consent status once for
        // each ID on every update.
        consentVendorIds
            .filter { vendorId ->
                consentManagementPlatform.getConsentStatus(vendorId) == ConsentStatus.GRANTED
            }
            .also {
                logger.info { "Updating consented sub vendors: $it" }
            }
            .apply {
                synchronized(consentedVendors) {
                    consentedVendors.clear()
                    consentedVendors.addAll(this)
                }
            }
    }

    override fun trackEvent(event: TrackingEvents.TrackEvent) {
        when (event) {
            is TealiumEvent -> {
                // Map.plus lets the right-hand map win on duplicate keys, so user params override
                // event params with the same name, such as user_is_logged_in.
                val params = event.params.plus(buildUserParams())
                logger.trace { "trackEvent: '$event' with params '$params'" }
                tealium.trackView(event.screenTitle, params)
            }
            else -> return
        }
    }

    /**
     * Only campaignParamsString is sent, under the key campaign, merged with the same user params
     * as screen views.
     */
    fun trackInstallationCampaign(
        campaignParams: Map<String, String>,
        campaignParamsString: String
    ) {
        logger.trace { "trackInstallationCampaign: $campaignParamsString" }
        mutableMapOf("campaign" to campaignParamsString).plus(buildUserParams()).also {
            logger.trace { "trackInstallationCampaign: $it" }

            tealium.trackEvent("app_install_campaign", it)
        }
    }

    companion object : KLogging() {
        /**
         * Name under which the single Tealium instance is registered at construction.
         */
        const val INSTANCE_KEY = "welt-edition"

        /**
         * Vendor IDs whose consent status is passed on to Tealium.
         */
        private val consentVendorIds: List<String> = listOf(
            "5ef5f18f50fefa143f611d21",
            "5ed7a9a9e0e22001da9d52ad",
            "5f7701fb3d44b8023188fba6",
            "5eec8924b8e05c699567f398"
        )
    }
}
