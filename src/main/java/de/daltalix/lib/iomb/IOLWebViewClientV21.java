/*
 * Relays WebView callbacks for client certificates, unhandled input and resource interception to
 * the user client held by the base class, with defaults when none is set. Each method reads the
 * user client again through the base class getter, so a client set or cleared later is picked up
 * at the next callback.
 */
package de.daltalix.lib.iomb;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.InputEvent;
import android.webkit.ClientCertRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.reflect.InvocationTargetException;

public final class IOLWebViewClientV21 extends IOLWebView.IOLWebViewClientBase {

    public IOLWebViewClientV21(Context context) {
        super(context);
    }

    /**
     * Forwards to the user client; when no user client is set, the request is cancelled as the
     * default behaviour does.
     */
    @SuppressLint("NewApi")
    @Override
    public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
        final WebViewClient userWebViewClient = getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease();
        if (userWebViewClient != null) {
            userWebViewClient.onReceivedClientCertRequest(view, request);
        } else {
            request.cancel();
        }
    }

    @SuppressLint("NewApi")
    @Override
    public final void onUnhandledInputEvent(WebView view, InputEvent event) {
        if (getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease() != null) {
            try {
                // The method is looked up by reflection on the user client's runtime class; a
                // missing method, an access failure or an exception thrown inside it is only
                // printed, not rethrown to WebView.
                getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease().getClass()
                        .getMethod("onUnhandledInputEvent", WebView.class, InputEvent.class)
                        .invoke(getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease(), view, event);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        WebViewClient userWebViewClient = getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease();
        // Returning null lets WebView load the resource itself, both when no user client is set
        // and when the user client declines to supply a response.
        return userWebViewClient == null ? null : userWebViewClient.shouldInterceptRequest(view, url);
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
        WebViewClient userWebViewClient = getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease();
        return userWebViewClient == null ? null : userWebViewClient.shouldInterceptRequest(view, request);
    }
}
