package app.auth;

import android.webkit.WebViewClient;

import de.minetor.hd.subscription.SubscriptionWebView;

import callbacks.SessionAction;
import runtime.Lambda;
import collections.CollectionUtils;

/**
 * Logs the client list before (mode 0) or after (any other mode) a client is set. The list is read
 * when invoked, not when built.
 */
public final class SetWebViewClientLog extends Lambda implements SessionAction {
    public final WebViewClient client;
    public final SubscriptionWebView webView;
    public final int mode;

    public SetWebViewClientLog(WebViewClient webViewClient, SubscriptionWebView subscriptionWebView, int i) {
        super(0);
        this.mode = i;
        this.client = webViewClient;
        this.webView = subscriptionWebView;
    }

    public final Object invoke() {
        StringBuilder sb ;
        switch (this.mode) {
            case 0:
                sb = new StringBuilder("setWebViewClient[client=");
                sb.append(this.client);
                sb.append("] -> webViewClients BEFORE: ");
                sb.append(CollectionUtils.joinToString(this.webView.webViewClients, null, null, null, null, 63));
                return sb.toString();
            default:
                sb = new StringBuilder("setWebViewClient[client=");
                sb.append(this.client);
                sb.append("] -> webViewClients AFTER: ");
                sb.append(CollectionUtils.joinToString(this.webView.webViewClients, null, null, null, null, 63));
                return sb.toString();
        }
    }
}
