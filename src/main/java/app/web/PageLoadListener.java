/*
 * Callback that BasePageClient invokes with the WebView and URL after a page finishes loading.
 */
package app.web;

import android.webkit.WebView;

public interface PageLoadListener {
    void onPageLoaded(WebView webView, String url);
}
