package app.auth;

import de.minetor.hd.subscription.SubscriptionWebView;

import callbacks.SessionAction;
import runtime.Lambda;
import collections.CollectionUtils;

/**
 * Logs the client list before (mode 0) or after (any other mode) a back navigation. Build one of
 * each so the two lines can be compared.
 */
public final class GoBackLog extends Lambda implements SessionAction {
    public final SubscriptionWebView webView;
    public final int mode;

    public GoBackLog(SubscriptionWebView subscriptionWebView, int i) {
        super(0);
        this.mode = i;
        this.webView = subscriptionWebView;
    }

    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Passing 63 makes joinToString use its defaults, so only the list is given.
                return "goBack -> webViewClients BEFORE: ".concat(CollectionUtils.joinToString(this.webView.webViewClients, null, null, null, null, 63));
            default:
                return "goBack -> webViewClients AFTER: ".concat(CollectionUtils.joinToString(this.webView.webViewClients, null, null, null, null, 63));
        }
    }
}
