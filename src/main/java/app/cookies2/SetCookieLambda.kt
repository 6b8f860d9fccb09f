/*
 * Writes one cookie's string form for the URL's string into the WebView store, suspending until
 * the callback returns success.
 */
package app.cookies2

import android.webkit.CookieManager
import kotlin.coroutines.suspendCoroutine
import okhttp3.Cookie
import okhttp3.HttpUrl

internal suspend fun setCookie(manager: CookieManager, url: HttpUrl, cookie: Cookie): Boolean =
    suspendCoroutine { cont ->
        manager.setCookie(url.toString(), cookie.toString(), BooleanValueCallback(cont, 1))
    }
