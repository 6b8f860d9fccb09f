/*
 * Base WebView that configures itself on construction and sends string events into the loaded
 * page. Its settings turn on JavaScript and DOM storage, allow file access while blocking file
 * URLs from reaching other files or origins, and set a mixed-content mode and the app's user
 * agent; on API 23 and later they also pass through D_2.n. Events reach the page by calling
 * window.eventBroadcast, which the page must define.
 */
package app.webview;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.google.android.gms.internal.measurement.D_2;

import app.net.NetworkUtils;

import org.json.JSONObject;

import web.CmpWebView;

public abstract class ConfigurableWebView extends WebView implements CmpWebView {

    public ConfigurableWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        // Bit 2 of defStyleAttr drops the attribute set.
        super(context, (defStyleAttr & 2) != 0 ? null : attrs, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        WebSettings settings;
        settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(2);
        if (Build.VERSION.SDK_INT >= 23) {
            D_2.n(settings);
        }

        settings.setUserAgentString(NetworkUtils.userAgent(context));
    }

    /**
     * For example, the payload {"a":1} is sent as window.eventBroadcast("{\"a\":1}"), so the page
     * receives text, not a parsed object.
     */
    public final void broadcastEvent(final String payload) {
        Intrinsics.checkNotNullParameter(payload, "payload");
        // The payload goes in as a double-quoted JavaScript string, its quotes and backslashes escaped.
        evaluateJavascript("window.eventBroadcast(" + JSONObject.quote(payload) + ");", (ValueCallback) null);
    }

    @Override
    public final void sendEvent(final String event) {
        broadcastEvent(event);
    }
}
