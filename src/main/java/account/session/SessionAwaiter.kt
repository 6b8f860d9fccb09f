package account.session

/** Waits on the repository's store. */
private suspend fun SessionRepository.awaitSession() {
    // Suspends until the store's await call returns.
    store.await()
}
