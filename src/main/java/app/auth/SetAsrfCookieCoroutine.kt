/*
 * Sets the asrf cookie holding the given refresh token on a fixed API URL, then suspends until
 * CookieClearCallback resumes the continuation; if that callback never resumes, invoke never
 * returns.
 */
package app.auth

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.suspendCoroutine

class SetAsrfCookieCoroutine(
    private val sessionRepository: SsoSessionStore,
    private val refreshToken: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the cookie manager reports the cookie as set
        suspendCoroutine<Unit> { continuation ->
            sessionRepository.cookieManager.setCookie(
                "https://whoami-api.prod.ps.example/",
                "asrf=$refreshToken",
                CookieClearCallback(sessionRepository, continuation)
            )
        }
    }
}
