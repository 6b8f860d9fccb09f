package account.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Launched by the subscription web view client on each link the page opens. */
class SessionAwaiter(
    private val repository: SessionRepository,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        repository.awaitSession()
    }
}

/** Waits on the repository's store. */
private suspend fun SessionRepository.awaitSession() {
    // Returns once the cookie store has written what the page set to disk.
    store.persist()
}
