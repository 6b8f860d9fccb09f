package app.consent

import android.util.Log
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlin.coroutines.Continuation

/** Logs each event of the consent message of [platform] as it passes on to the view handler. */
class ViewShownCollector(
    private val platform: SourcepointConsentManager,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Only logs; it changes no state and leaves showing the view to the handler.
     */
    override suspend fun invoke(event: Any?) {
        if (event is ConsentEvent.ShowView) {
            Log.d("ViewShownCollector", "Consent layer shown")
        } else {
            Log.d("ViewShownCollector", "consentEvent: $event")
        }
    }
}
