package app.consent

import android.app.Activity

/**
 * The consent platform as the app sees it: per-vendor grant lookups and the consents a social
 * action needs.
 */
interface ConsentManager {

    /**
     * @return 1 when the vendor is granted, 2 when it is not, 3 when it is not known yet.
     */
    fun vendorGrantState(vendorId: String): Int

    /**
     * Grants the consents needed for the given social action.
     */
    suspend fun handleSocialAction(activity: Activity, socialAction: String)
}
