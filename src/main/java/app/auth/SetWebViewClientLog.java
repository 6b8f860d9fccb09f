/*
 * Lazy log message for setting a web view client. It shows the new client and the web view's
 * client stack, labelled BEFORE for mode 0 and AFTER for any other mode.
 */
package app.auth;

import android.webkit.WebViewClient;

import de.minetor.hd.subscription.SubscriptionWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class SetWebViewClientLog extends Lambda implements Function0 {
    public final WebViewClient client;
    public final SubscriptionWebView webView;
    public final int mode;

    public SetWebViewClientLog(WebViewClient webViewClient, SubscriptionWebView subscriptionWebView, int i) {
        super(0);
        this.mode = i;
        this.client = webViewClient;
        this.webView = subscriptionWebView;
    }

    /**
     * The stack is read inside invoke, so the text reflects the stack at the moment the logger
     * evaluates the message, not when this object was created.
     */
    public final Object invoke() {
        StringBuilder sb ;
        switch (this.mode) {
            case 0:
                sb = new StringBuilder("setWebViewClient[client=");
                sb.append(this.client);
                sb.append("] -> webViewClients BEFORE: ");
                // Limit -1 joins every client in the stack without truncation.
                sb.append(CollectionsKt.joinToString(this.webView.clientStack, ", ", "", "", -1, "...", null));
                return sb.toString();
            default:
                sb = new StringBuilder("setWebViewClient[client=");
                sb.append(this.client);
                sb.append("] -> webViewClients AFTER: ");
                sb.append(CollectionsKt.joinToString(this.webView.clientStack, ", ", "", "", -1, "...", null));
                return sb.toString();
        }
    }
}
