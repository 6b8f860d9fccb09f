package app.helpers;

import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import account.session.SubscriptionController;
import account.session.WebSessionBridge;
import app.cookies2.SessionStoreRef;

/**
 * Hooks the sign-in session into a web view.
 */
public final class ParcelUtils {

    private ParcelUtils() {
    }

    /**
     * Lets the web view's pages ask for a session refresh: the session bridge runs in the
     * lifecycle scope of the web view's activity.
     */
    public static void attachApi(WebView webView, SubscriptionController api) {
        // The web view's context must be a LifecycleOwner such as the activity, or this cast
        // fails.
        LifecycleCoroutineScopeImpl scope = (LifecycleCoroutineScopeImpl) LifecycleOwnerKt.getLifecycleScope((LifecycleOwner) webView.getContext());
        // Pages reach the bridge as window.androidSessionManager. api must also implement
        // SessionStoreRef, or the cast fails.
        webView.addJavascriptInterface(new WebSessionBridge(scope, (SessionStoreRef) api, webView), "androidSessionManager");
    }
}
