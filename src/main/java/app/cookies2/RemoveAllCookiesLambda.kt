/*
 * Clears all WebView cookies and suspends until the callback hands back its Boolean result.
 */
package app.cookies2

import android.webkit.CookieManager
import kotlin.coroutines.suspendCoroutine

internal suspend fun removeAllCookies(manager: CookieManager): Boolean =
    suspendCoroutine { cont ->
        manager.removeAllCookies(BooleanValueCallback(cont, 0))
    }
