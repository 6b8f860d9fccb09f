/*
 * Runs the sign-out call against manager.repository: an OkResult ends it at once, while an
 * ErrorResult triggers refreshSession and then logs the error text.
 */
package app.auth

import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionResult
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Signs out: the server session is deleted; on failure the session is refreshed instead. */
class LogFlowCoroutine(
    private val manager: EpaperSessionManager,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authApi = manager.repository
        val result: SessionResult<Unit, *> = authApi.deleteSession()
        if (result is OkResult) {
            return
        } else if (result is ErrorResult) {
            manager.repository.refreshSession()
            val error: String = result.error.toString()
            EpaperSessionManager.logger.error { error }
        }
    }
}
