/*
 * Writes the same asid cookie, holding the given token, into the WebView cookie store once for
 * each domain in DOMAINS. Cookie acceptance is turned on before each write.
 */
package de.eltetro.payment.flow.webview

import android.webkit.CookieManager

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class WebViewCookieManager @Inject constructor(private val cookieManager: CookieManager) {

    fun setJwtCookie(token: String) {
        // For token "t1" and the first domain, the cookie is
        // "asid=t1;path=/;domain=paper-one.example", and it is set with that domain as the URL.
        DOMAINS.mapNotNull { Pair(it, USERDATA_COOKIE_TEMPLATE.format(token, it)) }
                .forEach {
                    with(cookieManager) {
                        setAcceptCookie(true)
                        setCookie(it.first, it.second)
                    }
                }
    }

    companion object {
        const val USERDATA_COOKIE_TEMPLATE = "asid=%s;path=/;domain=%s"
        val DOMAINS = listOf("paper-one.example", "paper-two.example", "account-pass.example", "media-group.example")
    }
}
