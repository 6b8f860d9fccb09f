/*
 * Lazy log message that lists the web view's client stack before (mode 0) or after (any other
 * mode) a back navigation.
 */
package app.auth;

import de.minetor.hd.subscription.SubscriptionWebView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

public final class GoBackLog extends Lambda implements Function0 {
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
                // The stack is read when the message is evaluated, not when this object is built;
                // limit -1 joins every entry without truncation.
                return "goBack -> webViewClients BEFORE: ".concat(CollectionsKt.joinToString(this.webView.clientStack, ", ", "", "", -1, "...", null));
            default:
                return "goBack -> webViewClients AFTER: ".concat(CollectionsKt.joinToString(this.webView.clientStack, ", ", "", "", -1, "...", null));
        }
    }
}
