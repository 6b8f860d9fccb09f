package app.consent

import android.app.Activity
import android.util.Log
import com.sourcepoint.cmplibrary.model.exposed.SPConsents

/**
 * Told by the consent library that the consent of [activity]'s message is ready; [kind] selects
 * what is done: 0 (the main screen) only logs it, the consent itself is kept by the platform.
 */
class ConsentLibReadyCallback(
    private val activity: Activity,
    private val kind: Int,
) : (SPConsents) -> Unit {
    override fun invoke(consents: SPConsents) {
        // Only kind 0 is supported; any other kind throws when the consent arrives, not when the
        // callback is constructed.
        when (kind) {
            0 -> Log.d("ConsentLibReadyCallback", "Consent ready in ${activity.javaClass.simpleName}")
            else -> throw IllegalStateException("No callback of kind $kind")
        }
    }
}
