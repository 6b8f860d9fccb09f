package tasks;

import android.webkit.WebView;

import org.json.JSONObject;

import account.session.WebSessionBridge;

/**
 * A task posted to a main-thread handler; the kind says what it does with its arguments.
 */
public final class HandlerTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public HandlerTask(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 16: {
                // Answers the page's session refresh request with its id and the current session
                // url (null when there is no session).
                WebView webView = ((WebSessionBridge) target).webView;
                // quote escapes quotes and backslashes, so the id becomes a valid script string
                // literal.
                String id = JSONObject.quote((String) first);
                // Without a url the script gets the literal null, not the string "null".
                String url = second != null ? JSONObject.quote((String) second) : "null";
                // The guard makes this a no-op on pages that define no sessionRefreshed;
                // evaluateJavascript has to run on the main thread.
                webView.evaluateJavascript("window.sessionRefreshed && window.sessionRefreshed(" + id + ", " + url + ");", null);
                break;
            }
            default:
                // Only kind 16 is handled; any other kind fails when it runs on the handler's
                // thread.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
