/*
 * Fetches the repository's session state on each call and returns its session status.
 */
package account.session

private suspend fun SessionRepository.getSessionStatus() =
    getSessionState().getSessionStatus()
