package app.cookies

import app.analytics2.AcceptedAll
import app.analytics2.AnyConsent
import app.analytics2.BrazeTracker
import app.analytics2.RejectedAll
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of the consent layer's choices; [kind] selects what it does with each one:
 * 4 reports the choice to Braze through [target] (a BrazeTracker); a null value (no choice yet)
 * reports nothing.
 */
class CookieBannerCollector(
    val kind: Int,
    val target: Any?,
) : FlowCollector<Any?> {
    /**
     * Only the first matching branch runs, so AcceptedAll is tested before AnyConsent and reports
     * true.
     */
    override suspend fun emit(value: Any?) {
        // Every kind other than 4 ignores all values, null included.
        when (kind) {
            4 -> {
                // Kind 4 needs a BrazeTracker as target, or this cast throws.
                val tracker = target as BrazeTracker
                when (value) {
                    is AcceptedAll -> tracker.logConsentChoice(value.vendors, true, value.isPrivacyManager)
                    is AnyConsent -> tracker.logConsentChoice(value.vendors, false, value.isPrivacyManager)
                    // a null vendor list stands for reject all
                    is RejectedAll -> tracker.logConsentChoice(null, false, false)
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
