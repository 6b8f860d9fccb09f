package app.cookies

import android.webkit.CookieManager
import app.auth2.Endpoints
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import kotlin.coroutines.resume

/**
 * The sign-in cookies (asid, asrf, remid) as the session repository reads them: the cookies that
 * the web view cookie store holds for the sign-in hosts. As the HTTP client's cookie jar it shares
 * that store with the web views.
 */
class LazyPresenter(
    private val manager: CookieManager,
    val urls: Set<HttpUrl>,
) : CookieJar {

    /** Counts the writes of the store (saved, flushed, cleared), so that cookies() reads the store again after each. */
    private val writes = MutableStateFlow(0)

    fun cookieManager(): CookieManager = manager

    /**
     * Emits the current cookies of every sign-in host, the first of each name winning, and again after each write of
     * the store (the session flow follows a sign-in and a sign-out through it).
     */
    fun cookies(): Flow<List<Cookie>> = writes.map {
        // Hosts are read in the order of urls. If hosts A and B both hold asid, A's asid is kept.
        urls.flatMap { loadForRequest(it) }.distinctBy { it.name }
    }.flowOn(Dispatchers.Main)

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        for (cookie in cookies) {
            // Cookie.toString gives the Set-Cookie form with its attributes, which setCookie takes
            // for the given URL.
            manager.setCookie(url.toString(), cookie.toString())
        }
        // One bump per response, after all its cookies are stored. Each bump is a new number, so
        // the StateFlow emits it and cookies() reads the store again.
        writes.update { it + 1 }
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // getCookie gives null when the store holds no cookie for the URL.
        val header = manager.getCookie(url.toString()) ?: return emptyList()
        // The header reads like "a=1; b=2". Each pair is parsed on its own, and pairs that
        // Cookie.parse rejects are dropped.
        return header.split(";").mapNotNull { Cookie.parse(url, it.trim()) }
    }

    /** Writes the cookie store to disk, so a session the server just set survives a restart. */
    fun persist() {
        manager.flush()
        // Bumped even when the flush changed nothing, so collectors read the store again.
        writes.update { it + 1 }
    }

    /** Removes every cookie of the store (sign-out). */
    suspend fun clear() {
        // removeAllCookies finishes later, in its callback. The flush and the bump wait for it, so
        // cookies() cannot read the old session.
        suspendCancellableCoroutine { continuation ->
            manager.removeAllCookies { continuation.resume(Unit) }
        }
        // Flushed so that the sign-out also survives a restart.
        manager.flush()
        writes.update { it + 1 }
    }

    /**
     * Settles a migrated legacy session of the given environment: the legacy remid cookie is
     * expired on every sign-in host, so the migration does not run again.
     */
    fun applyEnvironment(environment: Endpoints) {
        for (url in urls) {
            // Max-Age=0 expires remid at once on that host.
            manager.setCookie(url.toString(), "remid=; Max-Age=0; Path=/")
        }
        manager.flush()
        writes.update { it + 1 }
    }
}
