/*
 * A web view that keeps a stack of replaced clients, so that going back restores the client active
 * at an earlier point in history. setWebViewClient pushes the outgoing client together with the
 * history index at the moment of the switch. goBack pops that entry once the target index reaches
 * its position. The single-argument loadUrl skips about:blank, every load is logged, and the user
 * agent is set at construction.
 */
package de.minetor.hd.subscription;

import kotlin.jvm.internal.Intrinsics;

import app.cache.DeferredValue;

import app.cleanup.LogMessageSupplier;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebBackForwardList;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.net.NetworkUtils;

import mu.KLogger;

import app.auth.FlowStartLog;
import app.auth.GoBackLog;
import app.auth.GoBackRestoreLog;
import app.auth.SetWebViewClientLog;
import app.auth.SubscriptionLogEvent;
import app.auth.WebViewClientPosition;

import java.util.LinkedList;
import java.util.Map;

import app.callbacks.RequestCallback;

public final class SubscriptionWebView extends WebView {
  /**
   * Static holder whose logger receives the client-switch, back-navigation and load messages of
   * this class.
   */
  public static final SubscriptionLogEvent logHolder =
      new SubscriptionLogEvent();

  /**
   * The installed client; it is null until the first setWebViewClient call, so that first call
   * pushes nothing.
   */
  public WebViewClient currentWebViewClient;
  /**
   * Holds WebViewClientPosition pairs of a history index and a client. push and pop both work at
   * the front, so the newest replacement is restored first.
   */
  public final LinkedList clientStack = new LinkedList<>();

  public SubscriptionWebView(Context context, AttributeSet attrs) {
    super(context, attrs, 0);
    Intrinsics.checkNotNullParameter(context, "context");
    // Replaces the default user agent with the one from NetworkUtils for every page this view
    // loads.
    getSettings().setUserAgentString(NetworkUtils.getUserAgent(context));
  }

  @Override
  public void setWebViewClient(WebViewClient client) {
    Intrinsics.checkNotNullParameter(client, "client");
    logHolder.getLogger()
        .info(
            new SetWebViewClientLog(
                client,
                this,
                0));

    super.setWebViewClient(client);
    // Remember the previous client and the history index at which it was replaced.
    if (currentWebViewClient != null) {
      // Example: client A is active at index 2 when B is set, so (2, A) is pushed.
      int currentIndex = copyBackForwardList().getCurrentIndex();
      logHolder.getLogger()
          .info(
              new FlowStartLog(currentIndex, client));

      clientStack.push(
          new WebViewClientPosition(currentIndex, currentWebViewClient));

      logHolder.getLogger()
          .info(
              new SetWebViewClientLog(
                  client,
                  this,
                  1));

    }

    this.currentWebViewClient = client;
  }

  @Override
  public final void goBack() {
    logHolder.getLogger()
        .info(
            new GoBackLog(
                this,
                0));

    WebBackForwardList history = copyBackForwardList();
    Intrinsics.checkNotNullExpressionValue(history, "copyBackForwardList()");
    super.goBack();
    // The history was copied before super.goBack, so this is the index being left; at index 0
    // there is no earlier page and nothing is restored.
    if (history.getCurrentIndex() > 0) {
      int targetIndex = history.getCurrentIndex() - 1;
      logHolder.getLogger()
          .info(new GoBackRestoreLog(targetIndex));

      // Restore the client that was active before the web view went past its saved index.
      WebViewClientPosition lastPosition = (WebViewClientPosition) clientStack.peek();
      if (lastPosition != null
          && targetIndex <= lastPosition.position) {
        WebViewClient restoredClient = ((WebViewClientPosition) clientStack.pop()).webViewClient;
        Intrinsics.checkNotNull(restoredClient);
        // Calls super so that the restored client is not pushed again by this class's override.
        super.setWebViewClient(restoredClient);
        this.currentWebViewClient = restoredClient;
        logHolder.getLogger()
            .info(
                new DeferredValue(18, restoredClient));

      }
    }

    logHolder.getLogger()
        .info(
            new GoBackLog(
                this,
                1));

  }

  @Override
  public final void loadUrl(String url) {
    Intrinsics.checkNotNullParameter(url, "url");
    logHolder.getLogger()
        .info(
            new LogMessageSupplier(url, 4));

    // about:blank is logged but never loaded through this overload; the overload with headers has
    // no such check.
    if (!Intrinsics.areEqual(url, "about:blank")) {
      super.loadUrl(url);
    }
  }

  @Override
  public final void loadUrl(String url, Map additionalHttpHeaders) {
    Intrinsics.checkNotNullParameter(url, "url");
    Intrinsics.checkNotNullParameter(additionalHttpHeaders, "additionalHttpHeaders");
    logHolder.getLogger()
        .debug(
            new RequestCallback(7, url, additionalHttpHeaders));

    super.loadUrl(url, additionalHttpHeaders);
  }
}
