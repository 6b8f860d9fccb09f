package app.consent

import android.util.Log
import android.view.ViewGroup
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlin.coroutines.Continuation

/**
 * Puts the consent message into [container]: its view fills the container, closing the message
 * empties it; an error is only logged.
 */
class ConsentEventHandler(
    private val container: ViewGroup,
    completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    /**
     * Any other event, ConsentReady among them, is ignored.
     */
    override suspend fun invoke(event: Any?) {
        when (event) {
            // Each ShowView adds another child; only CloseView removes them.
            is ConsentEvent.ShowView -> container.addView(
                event.view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Removes every child, not only the message view, so the container must hold nothing
            // else.
            ConsentEvent.CloseView -> container.removeAllViews()
            is ConsentEvent.ShowError -> Log.w("ConsentEventHandler", "Consent message failed", event.exception)
            else -> Unit
        }
    }
}
