package app.consent

import android.app.Activity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The consent layer of the main screen: MainActivity collects the consent message of
 * [consentManagementPlatform] into [uiScope] on every resume and shows its view in the consent
 * container of [hostActivity].
 */
class ConsentViewPresenter(
    @JvmField val hostActivity: Activity,
    @JvmField val consentManagementPlatform: CmpConfig,
) {
    /**
     * SupervisorJob keeps one failed collector from cancelling the scope; the Main dispatcher is
     * needed because views are touched.
     */
    @JvmField
    val uiScope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * The same scope as [uiScope]: cancelling its children on stop ends the running collection,
     * so each resume starts exactly one.
     */
    @JvmField
    val scope: CoroutineScope = uiScope
}
