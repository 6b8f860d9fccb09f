/*
 * Web client for article pages. Image requests whose path starts with /media/image are served from
 * the local image cache through the WebViewClientFactory; every other request goes to the fallback
 * interceptor. On each page start it notifies the article view's CMP manager and injects a script
 * that publishes app identity to the page as window.nmtAppInfo.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import de.minetor.hd.webview.ArticleWebView;
import de.minetor.hd.webview.interfaces.CMPManager;

import app.web.PageLoadListener;
import app.web.UrlOverrideClient;

import app.assets.FallbackInterceptor;

public final class ArticleWebViewClient extends UrlOverrideClient {
    /**
     * Supplies the CMP manager that is looked up on every page start; that manager may be null.
     */
    public final ArticleWebView webView;
    public final WebViewClientFactory mediaImageInterceptor;
    public final FallbackInterceptor fallbackInterceptor;

    public ArticleWebViewClient(final ArticleWebView webView, final Context context,
                                final PageLoadListener pageLoadListener,
                                final WebViewClientFactory webViewClientFactory,
                                final FallbackInterceptor fallbackInterceptor) {
        super(context, pageLoadListener);
        this.webView = webView;
        this.mediaImageInterceptor = webViewClientFactory;
        this.fallbackInterceptor = fallbackInterceptor;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        Uri uri = Uri.parse(url);
        WebResourceResponse response;
        if (uri.getPath() != null && uri.getPath().startsWith("/media/image")) {
            response = mediaImageInterceptor.createResponse(uri);
        } else {
            response = fallbackInterceptor.interceptRequest(uri);
        }

        return response;
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        CMPManager cmpManager = webView.cmpManager;
        if (cmpManager != null) {
            cmpManager.onPageChanged();
        }

        // The script runs again on every page start, because each navigation brings a fresh window
        // object without the earlier nmtAppInfo.
        Intrinsics.checkNotNullParameter((Object) view, "<this>");
        String evaluateNmtWebViewInit = "(function() { window.nmtAppInfo={\n    \"appIdentifier\":\"com.example.tablet.reader\",\n    \"semanticVersion\":\"6.6.2302\",\n    \"platform\":\"android\"\n}; })();";
        view.evaluateJavascript(evaluateNmtWebViewInit, (ValueCallback) null);
    }

}
