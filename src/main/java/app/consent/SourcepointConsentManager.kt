package app.consent

import android.app.Activity
import android.app.Application
import de.minetor.hd.logToCrashlyticsIfEnabled as logException
import de.minetor.hd.logToCrashlyticsIfEnabled as logMessage
import app.tracking.AnalyticsTracker
import com.sourcepoint.cmplibrary.creation.SpConfigDataBuilder
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.MessageLanguage
import com.sourcepoint.cmplibrary.model.exposed.SPConsents
import com.sourcepoint.cmplibrary.model.exposed.SpConfig
import com.sourcepoint.cmplibrary.util.SpUtils
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

class SourcepointConsentManager(
    application: Application,
    private val listener: AnalyticsTracker
) : ConsentManager, CmpConfig {

    val dispatcher: CoroutineDispatcher = Dispatchers.Default

    val consentsFlow = MutableStateFlow<SPConsents?>(null)

    /** The consents flow under the name the legal dialogs read. */
    @JvmField
    val consentConfig = consentsFlow

    // Configuration of the Sourcepoint CMP.
    val config: SpConfig =
        SpConfigDataBuilder()
            .addAccountId(75)
            .addPropertyName("YOUR-PROPERTY-NAME")
            .addPropertyId(7592)
            .addMessageLanguage(MessageLanguage.GERMAN)
            .addCampaign(CampaignType.GDPR)
            .build()

    /** Creates a SourcepointConsentManager with immediate cache read. */
    init {
        // read the consents cached by the Sourcepoint SDK
        consentsFlow.value =
            try {
                // Runs once at construction, so the first grant lookups see cached consents before
                // any message is shown.
                SpUtils.userConsents(application)
            } catch (exception: Exception) {
                logMessage("Could not recover cached consent: ${exception.message}")
                logException(exception)
                // On failure an empty consents object is stored instead of null, so lookups report
                // 3 rather than failing.
                SPConsents()
            }
    }

    @JvmField
    val defaultsLazy: Lazy<DefaultsList> = lazy(ConsentLogMessage.fetchConfig)

    /**
     * Built on first social action, which also triggers the defaults fetch through defaultsLazy.
     */
    private val socialLazy: Lazy<VendorPurposeApi> = lazy {
        VendorPurposeApi(defaultsLazy.value)
    }

    /**
     * Checks if a vendor is currently "GRANTED" consent.
     * @return 1 for TRUE (granted), 2 for FALSE, 3 for DELAYED/Unknown.
     */
    override fun vendorGrantState(vendorId: String): Int {
        // Look directly at the current state
        val isGranted = consentsFlow.value?.gdpr?.consent?.grants?.get(vendorId)?.granted

        // Maps the three-valued grant onto 1, 2 and 3; an unknown vendor or missing consents give
        // 3.
        return when (isGranted) {
            true -> 1
            false -> 2
            null -> 3
        }
    }

    /**
     * Grants the consents needed for the given social action; other actions are ignored.
     */
    override suspend fun handleSocialAction(activity: Activity, socialAction: String): Unit {
        // Any action other than "social" returns without doing anything.
        when (socialAction) {
            "social" -> {
                // Collect all the vendors relevant to this action
                val vendors = socialLazy.value.fetchVendorPurposeMapping().filter {
                    // Vendors with an empty id are dropped so no blank id reaches the grant call.
                    it.vendorId.isNotEmpty()
                }
                val purposes = mutableSetOf<String>()
                val vendorsIdfa = mutableSetOf<String>()
                val vendorsNoIdfa = mutableSetOf<String>()
                // Every vendor goes into the IDFA set; purposes and the non-IDFA set stay empty.
                vendors.forEach {
                    vendorsIdfa += it.vendorId
                }
                // The grant call runs on the main thread because it is handed the Activity.
                withContext(Dispatchers.Main) {
                    grantSocialConsents(
                        this@SourcepointConsentManager,
                        purposes,
                        vendorsIdfa,
                        vendorsNoIdfa,
                        socialAction,
                        activity
                    )
                }
            }
        }
    }

    /** The grant state as MainActivity asks for it; see [vendorGrantState]. */
    fun getVendorConsentState(vendorId: String): Int = vendorGrantState(vendorId)

    override fun getConsentForVendorId(vendorId: String): Int = vendorGrantState(vendorId)

    /** Grants the one vendor, with no purposes, on top of the kept consent. */
    override suspend fun giveConsentForVendorId(vendorId: String, activity: Activity) {
        withContext(Dispatchers.Main) {
            ConsentLoadCoroutine(vendorId, arrayListOf(), activity)
        }
    }

    override suspend fun giveConsentForStack(activity: Activity, stackName: String) {
        handleSocialAction(activity, stackName)
    }

    override fun showConsent(activity: Activity): Flow<ConsentEvent> = callbackFlow {
        ShowConsentCoroutine(this@SourcepointConsentManager, {}, activity).invoke(this)
    }

    override fun showConsentManagerOverlay(activity: Activity): Flow<Any> = callbackFlow {
        val consentLib = withContext(Dispatchers.Main) {
            presentPrivacyManager(activity, this@SourcepointConsentManager, this@callbackFlow)
        }
        awaitClose {
            consentLib.dispose()
            ConsentLogMessage.logFlowState()
        }
    }
}
