/*
 * Callback given the WebView and its URL once a page finishes loading.
 */
package de.minetor.hd.webview.webclients

import android.webkit.WebView

interface OnPageLoadFinishedListener {
    fun onPageFinished(view: WebView, url: String)
}
