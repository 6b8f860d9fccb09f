package app.analytics2

import app.consent.CmpConfig
import app.consent.ConsentFlowMapper
import app.consent.SourcepointConsentManager
import app.cookies.CookieBannerCollector

/**
 * The cast assumes that state is always a SourcepointConsentManager and throws ClassCastException
 * otherwise. collect suspends for as long as the consent flow emits.
 */
private suspend fun syncPreferences(state: CmpConfig, orchestrator: BrazeTracker) {
    (state as SourcepointConsentManager).consentsFlow.collect(ConsentFlowMapper(CookieBannerCollector(4, orchestrator), 1))
}
