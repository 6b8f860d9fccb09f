/*
 * Collects a consent flow until it completes, using a ConsentCollectAction built for the view
 * model as the collector.
 */
package app.splash

import app.cookies.ConsentCollectAction
import kotlinx.coroutines.flow.Flow

internal class ConsentFlowCollector(
    private val flow: Flow<Any?>,
    private val viewModel: SplashViewModel,
) {

    suspend operator fun invoke() = flow.collect(
        ConsentCollectAction(viewModel)
    )
}
