/*
 * Connects the app's ConsentManagementPlatform interface to the Sourcepoint GDPR consent library.
 * One MutableStateFlow holds the latest GDPRUserConsent. It is seeded at construction from the
 * consent the library cached in shared preferences, and it is replaced whenever a consent UI or a
 * programmatic grant produces a new consent. getConsentStatus reads that state synchronously, and
 * consentChanges re-emits each replacement as a bare ConsentsChangedEvent. The grant methods
 * suspend until the library's callback delivers the new consent, while both screen methods share
 * buildConsentFlow, which turns the library's UI callbacks into a Flow of ConsentEvent.
 */
package de.minetor.hd.feature.gdpr

import android.content.Context
import androidx.preference.PreferenceManager
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.sourcepoint.gdpr_cmplibrary.ActionType
import com.sourcepoint.gdpr_cmplibrary.GDPRConsentLib
import com.sourcepoint.gdpr_cmplibrary.GDPRUserConsent
import com.sourcepoint.gdpr_cmplibrary.StoreClient
import de.minetor.hd.common.events.EventBusImpl
import de.minetor.hd.common.persistence.PersistentData
import de.minetor.hd.logToCrashlyticsIfEnabled
import java.time.Instant
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import mu.KLogging
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

class SourcePointCMP(
    private val applicationContext: Context,
    private val persistentData: PersistentData,
    private val eventBus: EventBusImpl,
) : ConsentManagementPlatform {

    /**
     * Starts as null, but init assigns it before any caller can read it; later writes come from
     * library callbacks.
     */
    private val consentState = MutableStateFlow<GDPRUserConsent?>(null)

    init {
        // If reading the stored consent throws, the failure is reported and an empty
        // GDPRUserConsent is used instead, so a corrupt cache does not make construction fail.
        val existingConsent = try {
            val pref = PreferenceManager.getDefaultSharedPreferences(applicationContext)
            StoreClient.getUserConsent(pref)
        } catch (e: Exception) {
            logToCrashlyticsIfEnabled("Could not recover cached consent: ${e.message}")
            logToCrashlyticsIfEnabled(e)
            GDPRUserConsent()
        }

        consentState.value = existingConsent
    }

    override fun consentChanges(): Flow<ConsentsChangedEvent> {
        // drop(1) skips the value a StateFlow replays to each new collector, so subscribers hear
        // only changes made after they start collecting; assigning a value equal to the current
        // one emits nothing.
        return consentState.drop(1).map { ConsentsChangedEvent }
    }

    override fun getConsentStatus(vendorId: String): ConsentStatus {
        // A null state or a vendor missing from vendorGrants yields UNKNOWN, not NOT_GRANTED; only
        // a present entry whose vendorGrant is false counts as not granted.
        val vendorGranted = consentState.value?.vendorGrants?.get(vendorId) ?: return ConsentStatus.UNKNOWN

        return when {
            vendorGranted.vendorGrant -> ConsentStatus.GRANTED
            else -> ConsentStatus.NOT_GRANTED
        }
    }

    /**
     * Built lazily on first access to sourcePointApi, so only grantConsentForStack triggers it;
     * responses are parsed with Gson.
     */
    private val retrofit by lazy {
        Retrofit.Builder()
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .baseUrl("https://sourcepoint.mgr.consensu.org/")
            .build()
    }

    private val sourcePointApi by lazy {
        retrofit.create<SourcePointApi>()
    }

    override suspend fun grantConsent(vendorId: String) {
        // categories and legitimate interests stay empty
        val emptyList = arrayListOf<String>()

        withContext(Dispatchers.Main) {
            // suspendCoroutine parks the caller until the customConsentTo callback fires, then
            // stores the returned consent, which also notifies consentChanges; building and
            // calling the library happen on the main thread.
            consentState.value = suspendCoroutine { continuation ->
                val consentLib = GDPRConsentLib.newBuilder(
                    0,
                    "EXAMPLE-EDITION-ANDROID",
                    0,
                    "YOUR_PM_ID",
                    applicationContext
                ).build()

                consentLib.customConsentTo(
                    arrayListOf(vendorId),
                    emptyList, emptyList
                ) {
                    // A continuation may be resumed only once, so this depends on the library
                    // invoking the callback a single time.
                    continuation.resume(it)
                }
            }
        }
    }

    /**
     * Only the "social" stack name has any effect; any other name returns without touching
     * consent.
     */
    override suspend fun grantConsentForStack(stackName: String) {
        // call sourcepoint to get all ids for feature.
        when (stackName) {
            "social" -> {
                val socialStack = "5e878dcfadef282cca3cb735"
                // orEmpty turns a null response into an empty list, which still leads to a consent
                // call with three empty sets. A vendor is kept if any of its categories carries
                // the stack id.
                val vendors = sourcePointApi.getVendorPurposeMapping().orEmpty()
                    .filter { vendor ->
                        vendor.categories.any {
                            it._id == socialStack
                        }
                    }

                val vendorIds = mutableSetOf<String>()
                val purposeConsents = mutableSetOf<String>()
                val legitimateInterests = mutableSetOf<String>()

                // Every category of a kept vendor is collected, not just the stack one. Example: a
                // vendor with category A of type LEGITIMATE_INTEREST and category B of any other
                // type adds its id to vendorIds, A to legitimateInterests and B to
                // purposeConsents. The sets merge ids that several vendors share.
                vendors.forEach { vendor ->
                    vendorIds.add(vendor.vendorId)

                    vendor.categories.forEach { category ->
                        if (category.type == "LEGITIMATE_INTEREST") {
                            legitimateInterests += category._id
                        } else {
                            purposeConsents += category._id
                        }
                    }
                }

                // Uses the same main-thread suspend-and-store pattern as grantConsent, with the
                // collected sets.
                withContext(Dispatchers.Main) {
                    consentState.value = suspendCoroutine { continuation ->
                        val consentLib = GDPRConsentLib.newBuilder(
                            0,
                            "EXAMPLE-EDITION-ANDROID",
                            0,
                            "YOUR_PM_ID",
                            applicationContext
                        ).build()

                        consentLib.customConsentTo(
                            vendorIds,
                            purposeConsents,
                            legitimateInterests,
                        ) {
                            continuation.resume(it)
                        }
                    }
                }
            }
        }
    }

    override fun showConsentScreen(): Flow<ConsentEvent> {
        val flow = buildConsentFlow {
            it.run()
        }
        // Collecting this flow also posts ConsentLayerShown on the event bus for each ShowView;
        // the privacy-settings flow does not post it.
        return flow.onEach {
            if (it is ConsentEvent.ShowView) {
                eventBus.post(SourcePointEvent.ConsentLayerShown)
            }
        }
    }

    override fun showPrivacySettings(): Flow<ConsentEvent> {
        return buildConsentFlow {
            it.showPm()
        }
    }

    /**
     * The callbackFlow is cold, so each collection builds a fresh library and registers fresh
     * callbacks. Nothing in the body closes the channel, so the flow ends only when its collector
     * cancels.
     */
    private fun buildConsentFlow(configure: (GDPRConsentLib) -> Unit): Flow<ConsentEvent> = callbackFlow {
        var wasCmpShown = false
        // The builder and all its callbacks are prepared on Dispatchers.Default, but build() and
        // the configure step run afterwards on the main thread.
        val consentLib = withContext(Dispatchers.Default) {
            GDPRConsentLib.newBuilder(
                0,
                "EXAMPLE-EDITION-ANDROID",
                0,
                "YOUR_PM_ID",
                applicationContext
            )
                .setOnConsentUIReady {
                    // The library calls back from its own thread, so trySendBlocking is used instead
                    // of a suspending send.
                    trySendBlocking(ConsentEvent.ShowView(it))
                }
                .setOnConsentUIFinished {
                    trySendBlocking(ConsentEvent.CloseView)
                }
                .setOnConsentReady {
                    // The consent is stored before ConsentReady is sent, so a collector reacting
                    // to that event already sees the new state through getConsentStatus.
                    consentState.value = it
                    trySendBlocking(ConsentEvent.ConsentReady)
                }
                .setOnAction { view, actionType ->
                    when (actionType) {
                        ActionType.SHOW_PRIVACY_MANAGER -> wasCmpShown = true
                        // Any of the four accept-all or reject-all actions records the current
                        // epoch milliseconds as the last interaction; other actions are ignored
                        // here.
                        ActionType.PM_REJECT_ALL,
                        ActionType.PM_ACCEPT_ALL,
                        ActionType.MSG_REJECT_ALL,
                        ActionType.MSG_ACCEPT_ALL,
                        -> persistentData.lastPmInteraction.update(Instant.now().toEpochMilli())
                        else -> Unit
                    }
                }
                .setOnPMReady {
                    wasCmpShown = true
                }
                .setOnError { view, errorType ->
                    val exception = SourcePointException("CMP error occurred with type $errorType")
                    // Errors are logged and forwarded as ShowError events without closing the
                    // flow, so the collector decides whether to stop.
                    logger.error("Cmp error", exception)
                    trySendBlocking(ConsentEvent.ShowError(exception))
                }
        }

        // the consent lib is built and started on the main thread
        withContext(Dispatchers.Main) {
            configure(consentLib.build())
        }

        // Suspends until the collector cancels, which keeps the callbacks able to send; on close,
        // only a log line is written.
        awaitClose {
            logger.info { "show() Flow is awaiting close" }
        }
    }

    /**
     * Supplies the logger that buildConsentFlow uses for its error and close messages.
     */
    companion object : KLogging()
}
