/*
 * Fetches the repository's session state on each call and returns its getData result.
 */
package account.session

private suspend fun SessionRepository.sendRequest() =
    getSessionState().getData()
