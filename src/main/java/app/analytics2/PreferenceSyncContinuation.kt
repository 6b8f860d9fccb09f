package app.analytics2

import app.consent.CmpConfig
import app.consent.ConsentFlowMapper
import app.consent.SourcepointConsentManager
import app.cookies.CookieBannerCollector
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The cast assumes that state is always a SourcepointConsentManager and throws ClassCastException
 * otherwise. collect suspends for as long as the consent flow emits.
 */
private suspend fun syncPreferences(state: CmpConfig, orchestrator: BrazeTracker) {
    (state as SourcepointConsentManager).consentsFlow.collect(ConsentFlowMapper(CookieBannerCollector(4, orchestrator), 1))
}

/** Reports each consent choice kept by [BrazeTracker.consentListener] to Braze, for as long as the app runs. */
fun syncPreferences(tracker: BrazeTracker): Job = GlobalScope.launch { syncPreferences(tracker.consentListener, tracker) }
