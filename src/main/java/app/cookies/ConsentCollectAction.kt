package app.cookies

import app.splash.ConsentViewState
import app.splash.SimpleState
import app.splash.SplashViewModel
import de.minetor.hd.feature.gdpr.ConsentEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Turns the consent layer's events into splash states: its view is shown in the splash, closing
 * it clears the container while the consent is saved; an error is only logged and the start goes
 * on.
 */
internal class ConsentCollectAction(
    private val viewModel: SplashViewModel,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Events other than these three, ConsentReady among them, change no state.
        when (value) {
            is ConsentEvent.ShowView -> viewModel.stateFlow.value = ConsentViewState(value.view)
            // Replaces any consent view state, so the splash no longer holds the closed view.
            ConsentEvent.CloseView -> viewModel.stateFlow.value = SimpleState.clearContent
            is ConsentEvent.ShowError ->
                SplashViewModel.logger.logger.warn("Error getting consent information: {} - continuing", value.exception)
            else -> Unit
        }
    }
}
