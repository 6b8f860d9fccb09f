/*
 * Sets up a JavaScript-enabled WebView once at construction and passes each event from sendEvent
 * to the page by calling window.eventBroadcast.
 */
package de.minetor.hd.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.webkit.WebSettings
import android.webkit.WebView
import web.CmpWebView

abstract class BaseWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    WebView(context, attrs, defStyleAttr), CmpWebView {
    init {
        val webSettings = this.settings
        webSettings.javaScriptEnabled = true
        webSettings.allowFileAccess = true
        // File URLs may still load, but scripts from file URLs cannot reach other files or other
        // origins.
        webSettings.allowFileAccessFromFileURLs = false
        webSettings.allowUniversalAccessFromFileURLs = false
        webSettings.domStorageEnabled = true
        // Permit mixed http and https loading.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE;
        // offscreenPreRaster exists only from API 23, so older devices skip it.
        if (Build.VERSION.SDK_INT >= 23) {
            // On API level >= 23 pre-raster offscreen content
            webSettings.offscreenPreRaster = true;
        }
    }

    fun sendBroadCast(payload: String) {
        // The payload goes between double quotes as a JavaScript string, and the null callback
        // discards the result.
        this.evaluateJavascript("window.eventBroadcast(\"$payload\");", null);
    }

    override fun sendEvent(event: String) {
        sendBroadCast(event)
    }
}
