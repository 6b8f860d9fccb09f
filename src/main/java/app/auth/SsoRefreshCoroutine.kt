package app.auth

import android.content.SharedPreferences
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SsoRefreshCoroutine(private val manager: EpaperSessionManager) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val sessionRepository: SsoSessionStore = manager.navigator
        val sp: SharedPreferences = sessionRepository.prefs
        val string: String? = sp.getString("sso_key_refresh_token", null)
        // A stored refresh token and ticket id are moved into the cookie on the main thread
        if (string != null && sp.getString("sso_key_ticket_id", null) != null) {
            SsoSessionStore.logger.logger.info(LogMessage.MIGRATION_START)
            // Waits for the cookie write to finish, so resolving the session afterwards can see
            // it.
            withContext(Dispatchers.Main, SetAsrfCookieCoroutine(sessionRepository, string))
        }
        // Runs whether or not migration happened; the session is resolved (into the state) before it is observed.
        manager.state = manager.resolveSession()
        manager.observeSession()
    }
}
