package account.session

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import tasks.HandlerTask

/** Launched by the web session bridge: posts the session update for the tag. */
class PostSessionUpdate(
    private val notifier: WebSessionBridge,
    private val tag: String,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        notifier.postSessionUpdate(tag)
    }
}

/** Looks up the current session url and hands it to the main handler together with the tag. */
private suspend fun WebSessionBridge.postSessionUpdate(tag: String) {
    // A missing session yields a null url, which is still posted.
    val url = (tokenRefresher as SessionRepository).getAsrfSession()?.url

    // The handler task carries 16, this notifier, the tag and the url.
    mainHandler.post(HandlerTask(16, this, tag, url))
}
