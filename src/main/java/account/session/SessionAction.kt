package account.session

import net.session.SessionApi

/**
 * Supplies the session API client on first use; the repository calls it once, through its lazy
 * session state.
 */
typealias SessionAction = () -> SessionApi
