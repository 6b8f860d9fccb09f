package app.consent

import android.app.Activity
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlinx.coroutines.flow.Flow

/**
 * The consent platform as the screens see it: the splash shows the consent message, web pages ask
 * for and grant vendor consents and open the privacy manager. SourcepointConsentManager is the one
 * the app wires.
 */
interface CmpConfig {

    /**
     * Shows the consent message (or reports the kept choice at once) and emits its view, its
     * closing and the consent as [ConsentEvent]s; completes when the consent library is done.
     */
    fun showConsent(activity: Activity): Flow<ConsentEvent>

    /**
     * Shows the privacy manager; emits [ShowViewEvent], [HideViewEvent], [ShowErrorEvent] and
     * consent.ConsentUpdatedEvent.
     */
    fun showConsentManagerOverlay(activity: Activity): Flow<Any>

    /**
     * @return 1 when the vendor is granted, 2 when it is not, 3 when it is not known yet.
     */
    fun getConsentForVendorId(vendorId: String): Int

    /**
     * Grants the given vendor. It suspends, so callers wait for the grant before going on.
     */
    suspend fun giveConsentForVendorId(vendorId: String, activity: Activity)

    /**
     * Grants the consents grouped under stackName; this also suspends.
     */
    suspend fun giveConsentForStack(activity: Activity, stackName: String)
}
