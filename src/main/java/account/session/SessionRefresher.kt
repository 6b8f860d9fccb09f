/*
 * Fetches the repository's session state on each call and returns its refreshLogin result.
 */
package account.session

private suspend fun SessionRepository.refreshSession() =
    getSessionState().refreshLogin()
