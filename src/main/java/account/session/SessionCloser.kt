package account.session

import auth.session.LoginState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Resets the stored login state, token data and user info, runs the block on the main thread
 * and then syncs the receipts. Failures of the store and the sync are ignored.
 */
private suspend fun SessionRepository.closeSession(block: () -> Unit) {
    // Store failures are swallowed, so block and the sync run even if clearing fails.
    runCatching {
        sessionStore.setLoginState(LoginState.PENDING)
        sessionStore.clearTokenData()
        sessionStore.clearUserInfo()
    }
    // Dispatchers.Main.immediate runs block at once when already on the main thread, without
    // redispatching.
    withContext(Dispatchers.Main.immediate) {
        block()
    }
    runCatching { syncReceipts() }
}
