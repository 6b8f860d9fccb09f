/*
 * Drives a subscription web page inside a WebView. It reports page finishes, load errors and close
 * links as WebEvent objects on a shared flow, and turns special navigation links into app actions.
 * When a page starts, it injects an app-info object into the page; page start and page finish each
 * post a SubscriptionViewToggle to the hosting activity's UI thread. shouldOverrideUrlLoading
 * first starts session coroutines on the repository scope. It then routes the URL to the login,
 * registration or purchase callback, to a close event, or to a chain of URI handlers before
 * falling back to normal loading. The host must be a SubscriptionActivity and the controller a
 * SessionRepository, because both are cast.
 */
package app.auth;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.callbacks.RequestCallback;
import app.welt.subscription.SubscriptionInfo;
import app.tracking.AnalyticsTracker;
import account.session.SessionAwaiter;
import account.session.SessionCloser;
import account.session.SessionRepository;
import account.session.SubscriptionController;
import uri.handlers.MailtoUriHandler;
import uri.handlers.SpecialUriHandler;
import uri.handlers.UriHandler;

import de.minetor.hd.subscription.SubscriptionActivity;
import de.minetor.hd.subscription.SubscriptionView;

import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import okhttp3.HttpUrl;

public final class SubscriptionWebViewClient extends WebViewClient {
    public final SubscriptionView host;
    public final SubscriptionController subscriptionController;
    public final SubscriptionInfo userSession;
    public final AnalyticsTracker analytics;
    public final Function0 onLogin;
    public final Function0 onRegister;
    public final Function1 onPurchase;
    /**
     * Replay is 0 with 64 extra buffer slots. An event emitted while no collector is subscribed is
     * not kept. When 64 events are already waiting for a slow collector, tryEmit returns false
     * and, since no caller checks that result, the event is lost.
     */
    public final MutableSharedFlow events;
    public SubscriptionWebViewClient(SubscriptionView myPassView,
                                     SubscriptionController whoAmI4Droid,
                                     AppConfig appConfig,
                                     SubscriptionInfo userSession,
                                     AnalyticsTracker analytics,
                                     Function0 onLogin,
                                     Function0 onRegister,
                                     Function1 onPurchase) {
        // Only the view and controller are null-checked; the session, tracker and callbacks are
        // stored as given.
        Intrinsics.checkNotNullParameter(myPassView, "myPassView");
        Intrinsics.checkNotNullParameter(whoAmI4Droid, "whoAmI4Droid");
        this.host = myPassView;
        this.subscriptionController = whoAmI4Droid;
        this.userSession = userSession;
        this.analytics = analytics;
        this.onLogin = onLogin;
        this.onRegister = onRegister;
        this.onPurchase = onPurchase;
        events = SharedFlowKt.MutableSharedFlow(0, 64, BufferOverflow.SUSPEND);
    }
    @Override
    public void onPageFinished(WebView view, String url) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(url, "url");
        super.onPageFinished(view, url);
        // The event is emitted on the WebView callback thread, while the view update below is
        // posted separately to the UI thread.
        events.tryEmit(new PageFinishedEvent(Uri.parse(url)));
        // The cast requires the host to be a SubscriptionActivity; any other SubscriptionView
        // throws ClassCastException here.
        SubscriptionActivity activity = (SubscriptionActivity) host;
        activity.runOnUiThread(new SubscriptionViewToggle(activity, 0));
    }
    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Sets window.nmtAppInfo to the app identifier, version and platform as each page starts
        // loading; the null callback discards the script's result.
        if (view != null) view.evaluateJavascript("(function() { window.nmtAppInfo={\n    \"appIdentifier\":\"com.example.newsapp.tablet\",\n    \"semanticVersion\":\"6.6.2302\",\n    \"platform\":\"android\"\n}; })();", null);
        SubscriptionActivity activity = (SubscriptionActivity) host;
        // Page start posts the toggle with 1, while page finish posts it with 0.
        activity.runOnUiThread(new SubscriptionViewToggle(activity, 1));
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(description, "description");
        super.onReceivedError(view, errorCode, description, failingUrl);
        // A null failing URL becomes Uri.EMPTY, so the error event always carries a non-null URI.
        Uri parsedUri = failingUrl != null ? Uri.parse(failingUrl) : null;
        if (parsedUri == null) {
            parsedUri = Uri.EMPTY;
        }
        Uri uri = parsedUri;
        Intrinsics.checkNotNullExpressionValue(uri, "failingUrl?.toUri() ?: Uri.EMPTY");
        events.tryEmit(new WebViewErrorEvent(errorCode, description, uri));
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(errorResponse, "errorResponse");
        super.onReceivedHttpError(view, request, errorResponse);
        // The HTTP status takes the place of the WebView error code, so collectors see both kinds
        // of error in the same code field.
        int status = errorResponse.getStatusCode();
        String phrase = errorResponse.getReasonPhrase();
        // Intrinsics throws here if the response has no reason phrase.
        Intrinsics.checkNotNullExpressionValue(phrase, "errorResponse.reasonPhrase");
        Uri uri = request.getUrl();
        Intrinsics.checkNotNullExpressionValue(uri, "request.url");
        events.tryEmit(new WebViewErrorEvent(status, phrase, uri));
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        // A null request skips all session work and routing and gets the default handling.
        if (request != null) {
            // Callback handed to SessionCloser when the URL carries the closeWebView parameter.
            final RequestCallback onFinished = new RequestCallback(6, this, request);
            // The controller must be a SessionRepository; its scope runs both coroutines launched
            // below.
            SessionRepository repository = (SessionRepository) this.subscriptionController;
            Uri requestUrl = request.getUrl();
            String urlString;
            HttpUrl httpUrl;
            Set queryNames;
            if (requestUrl == null
                    || (urlString = requestUrl.toString()) == null
                    || (httpUrl = HttpUrl.Companion.parse(urlString)) == null
                    || (queryNames = httpUrl.queryParameterNames()) == null) {
                queryNames = EmptySet.INSTANCE;
            }
            Set queryNames2 = queryNames;
            // Only the presence of the parameter name matters; its value is never read.
            if (queryNames2.contains("closeWebView")) {
                BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionCloser(repository, onFinished, null));
            }
            // This runs for every non-null request, before the routing below and regardless of its
            // result, so login, purchase and close links start it too.
            BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SessionAwaiter(repository, null));

            // Login and registration match by exact string, registeruser and close match by
            // scheme, and purchase matches by host, checked in the order written.
            if (Intrinsics.areEqual(request.getUrl().toString(), "news-edition://abo/login")) {
                onLogin.invoke();
                return true;
            } else if (!Intrinsics.areEqual(request.getUrl().toString(), "news-edition://abo/registration") && !Intrinsics.areEqual(request.getUrl().getScheme(), "registeruser")) {
                if (Intrinsics.areEqual(request.getUrl().getHost(), "purchase")) {
                    // The product id is the last path segment; for example, a URL with host
                    // purchase and path /p1 gives p1.
                    String productId = request.getUrl().getLastPathSegment();
                    // true is returned even when there is no last segment, so such a URL is
                    // consumed without calling onPurchase.
                    if (productId != null) onPurchase.invoke(productId); return true;
                } else if (Intrinsics.areEqual(request.getUrl().getScheme(), "close")) {
                    Uri reqUrl = request.getUrl();
                    Intrinsics.checkNotNullExpressionValue(reqUrl, "request.url");
                    // A close link is never loaded; it only reaches the collectors of events.
                    events.tryEmit(new CloseEvent(reqUrl));
                    return true;
                } else {
                    // Offer the link to each URI handler in turn
                    List<UriHandler> handlers = CollectionsKt.listOf(new UriHandler[]{
                            new MailtoUriHandler(userSession),
                            new SpecialUriHandler(0),
                            new SpecialUriHandler(1)
                    });
                    // The first handler that returns true ends the loop and consumes the URL, so
                    // the order mailto, special 0, special 1 decides which handler wins.
                    if (!handlers.isEmpty()) {
                        for (UriHandler handler : handlers) {
                            Uri it = request.getUrl();
                            Intrinsics.checkNotNullExpressionValue(it, "it.url");
                            Context context = view.getContext();
                            Intrinsics.checkNotNullExpressionValue(context, "view.context");
                            if (handler.handle(it, context, analytics)) {
                                return true;
                            }

                        }
                    }
                    // Fallback if UriHandlers didn't intercept
                    return super.shouldOverrideUrlLoading(view, request);
                }
            } else {
                // Reached for the exact registration URL and for any URL with the registeruser
                // scheme.
                onRegister.invoke();
                return true;
            }
        } else {
            // The default WebViewClient returns false here, which lets the WebView load the URL
            // itself; the fallback after the handler loop behaves the same way.
            return super.shouldOverrideUrlLoading(view, request);
        }
    }

}
