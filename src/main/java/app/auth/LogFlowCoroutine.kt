package app.auth

import app.auth2.ErrorResult
import app.auth2.OkResult
import app.auth2.SessionResult
import app.logging.MessageSupplier
import app.session.collectSession
import kotlinx.coroutines.CoroutineScope

class LogFlowCoroutine(private val manager: EpaperSessionManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authApi = manager.authApi
        // Only an error result triggers a refresh; success or any other result kind does nothing
        // further.
        val result: SessionResult = collectSession(authApi)
        if (result is OkResult) {
            return
        } else if (result is ErrorResult) {
            manager.authApi.refreshSession()
            val error: String = result.error.toString()
            // The error text is logged after the refresh was requested.
            EpaperSessionManager.logger.logWithSupplier(error, MessageSupplier(error, 5))
        }
    }
}
