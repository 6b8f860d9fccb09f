/*
 * Web client for section pages, routing requests the same way as the article client. Paths
 * starting with /media/image go to the image cache through WebViewClientFactory, and all others go
 * to the fallback interceptor. On each page start it notifies the section view's CMP manager and
 * injects the app identity script as window.nmtAppInfo.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import de.minetor.hd.webview.interfaces.CMPManager;

import app.web.PageLoadListener;
import app.web.UrlOverrideClient;

import app.assets.FallbackInterceptor;

public final class SectionWebViewClient extends UrlOverrideClient {
    public final SectionWebView sectionWebView;
    public final WebViewClientFactory mediaImageInterceptor;
    public final FallbackInterceptor fallbackInterceptor;

    public SectionWebViewClient(final SectionWebView sectionWebView, final Context context,
                                final WebViewClientFactory webViewClientFactory,
                                final FallbackInterceptor fallbackInterceptor) {
        super(context, (PageLoadListener) null);
        this.sectionWebView = sectionWebView;
        this.mediaImageInterceptor = webViewClientFactory;
        this.fallbackInterceptor = fallbackInterceptor;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        Uri uri = Uri.parse(url);
        WebResourceResponse response;
        // getPath is null for opaque URLs such as data: URLs, and those fall through to the
        // fallback interceptor along with every path that does not start with /media/image.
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
        CMPManager cmpManager = sectionWebView.cmpManager;
        if (cmpManager != null) {
            cmpManager.onPageChanged();
        }

        // Kotlin's check fails fast if view is null, before the script is built.
        Intrinsics.checkNotNullParameter((Object) view, "<this>");
        String evaluateNmtWebViewInit = "(function() { window.nmtAppInfo={\n    \"appIdentifier\":\"com.example.tablet.reader\",\n    \"semanticVersion\":\"6.6.2302\",\n    \"platform\":\"android\"\n}; })();";
        // Evaluated on every page start, because each navigation brings a fresh window without the
        // earlier nmtAppInfo.
        view.evaluateJavascript(evaluateNmtWebViewInit, (ValueCallback) null);
    }
}
