package app.cookies2

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Cookie
import okhttp3.HttpUrl
import app.cookies.LazyPresenter

// Hands each cookie to the WebView cookie store on the main thread, then persists the store.
internal suspend fun saveCookies(cookies: List<Cookie>, cookieJar: LazyPresenter, url: HttpUrl) {
    for (cookie in cookies) {
        val manager = cookieJar.cookieManager()
        // Each setCookie runs on the main thread and waits for its callback before the next cookie
        // is set.
        withContext(Dispatchers.Main) { setCookie(manager, url, cookie) }
    }
    val manager = cookieJar.cookieManager()
    // Flush runs once after every cookie is set, off the main thread; an empty list still flushes.
    withContext(Dispatchers.IO) { manager.flush() }
}
