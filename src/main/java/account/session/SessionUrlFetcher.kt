/*
 * Fetches the repository's session state and passes the url list unchanged to associateUrl.
 */
package account.session

private suspend fun SessionRepository.getSessionUrl(urls: List<*>) =
    getSessionState().associateUrl(urls)
