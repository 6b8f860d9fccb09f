/*
 * Relays certificate, interception and URL-loading callbacks of WebView to the user client from
 * the base class. When none is set, certificate requests are cancelled, interception returns null
 * and URL loading is not overridden, so WebView proceeds on its own.
 */
package de.daltalix.lib.iomb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class IOLWebViewClientV24 extends IOLWebView.IOLWebViewClientBase {

    public IOLWebViewClientV24(Context context) {
        super(context);
    }

    @SuppressLint("NewApi")
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        // Without a user client the request is cancelled rather than left pending.
        if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease() != null) {
            getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease().onReceivedClientCertRequest(view, request);
        } else {
            request.cancel();
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebViewClient userWebViewClient = getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease();
        return userWebViewClient == null ? null : userWebViewClient.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease() != null) {
            // True only when the user client handles the URL itself; otherwise, including with no
            // user client, false lets WebView load it.
            if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease().shouldOverrideUrlLoading(view, url)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebViewClient userWebViewClient = getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease();
        return userWebViewClient == null ? null : userWebViewClient.shouldInterceptRequest(view, request);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease() != null) {
            // The request-based overload keeps the same rule: only a true answer from the user
            // client overrides loading.
            if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease().shouldOverrideUrlLoading(view, request)) {
                return true;
            }
        }
        return false;
    }

}
