package account.session

import tasks.HandlerTask

/** Looks up the current session url and hands it to the main handler together with the tag. */
private suspend fun SessionNotifier.postSessionUpdate(tag: String) {
    // A missing session yields a null url, which is still posted.
    val url = tokenRefresher.getAsrfSession()?.url

    // The handler task carries 16, this notifier, the tag and the url.
    mainHandler.post(HandlerTask(16, this, tag, url))
}
