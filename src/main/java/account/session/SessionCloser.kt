package account.session

import auth.session.LoginState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Launched by the subscription web view client when a page asks to close the web view. */
class SessionCloser(
    private val repository: SessionRepository,
    private val block: () -> Unit,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.closeSession(block)
    }
}

/**
 * Resets the stored login state, token data and user info, runs the block on the main thread
 * and then syncs the receipts. Failures of the store and the sync are ignored.
 */
private suspend fun SessionRepository.closeSession(block: () -> Unit) {
    // Store failures are swallowed, so block and the sync run even if clearing fails.
    runCatching {
        receiptStore.saveConnectionState(LoginState.PENDING)
        receiptStore.clearTokenData()
        receiptStore.clearUserInfo()
    }
    // Dispatchers.Main.immediate runs block at once when already on the main thread, without
    // redispatching.
    withContext(Dispatchers.Main.immediate) {
        block()
    }
    runCatching { syncReceipts() }
}
