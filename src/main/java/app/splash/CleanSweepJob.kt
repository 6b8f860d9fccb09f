/*
 * Adapts runCleanSweep into a suspend lambda over a CoroutineScope; the scope and continuation
 * arguments are ignored.
 */
package app.splash

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal class CleanSweepJob(
    private val viewModel: SplashViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = viewModel.runCleanSweep()
}
