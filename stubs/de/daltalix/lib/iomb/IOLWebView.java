// Stand-in for the IOMb measurement SDK's web view (de.daltalix.lib.iomb.IOLWebView): a plain WebView whose client forwards to the app's own client.
package de.daltalix.lib.iomb;

import android.content.Context;
import android.view.InputEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class IOLWebView extends WebView {

    public IOLWebView(Context context) {
        super(context);
    }

    /** Base of the SDK's web view clients: holds the app's own client, to which the subclasses forward. */
    public abstract static class IOLWebViewClientBase extends WebViewClient {
        private final Context context;
        private WebViewClient userWebViewClient;

        public IOLWebViewClientBase(Context context) {
            this.context = context;
        }

        public Context getContext() {
            return context;
        }

        public WebViewClient getUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease() {
            return userWebViewClient;
        }

        public void setUserWebViewClient$infonline_library_iomb_android_1_0_3_prodRelease(WebViewClient userWebViewClient) {
            this.userWebViewClient = userWebViewClient;
        }

        /**
         * This empty body drops every unhandled input event, where Android's WebViewClient passes
         * key events to onUnhandledKeyEvent and the others back to the view hierarchy.
         */
        public void onUnhandledInputEvent(WebView view, InputEvent event) {
        }
    }
}
