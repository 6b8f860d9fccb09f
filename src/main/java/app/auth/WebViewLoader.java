/*
 * Coroutine body that starts collecting a flow on the main dispatcher, passing each element
 * through SessionEmitter into the session manager's loadUrlEvents, and then loads a URL in the
 * WebView. create rebuilds the body with the same flow, view, URL and manager for a new
 * continuation, and invoke runs it at once. The collection is launched in a new scope of its own,
 * so it goes on after this body returns and is not cancelled with the caller's scope.
 */
package app.auth;

import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class WebViewLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Flow flow;
    public final WebView webView;
    public final String url;
    public final EpaperSessionManager repository;

    public WebViewLoader(Flow cookieFlow, WebView webView, String str, EpaperSessionManager epaperSessionManager, Continuation continuation) {
        super(2, continuation);
        this.flow = cookieFlow;
        this.webView = webView;
        this.url = str;
        this.repository = epaperSessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Flow cookieFlow = flow;
        WebView webView = this.webView;
        String str = this.url;
        EpaperSessionManager epaperSessionManager = repository;
        return new WebViewLoader(cookieFlow, webView, str, epaperSessionManager, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        WebViewLoader webViewLoader = (WebViewLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The null continuation only serves as a template; onEach calls invoke for each element,
        // which makes a new SessionEmitter bound to the real continuation.
        SessionEmitter sessionEmitter = new SessionEmitter(repository, null);
        Flow cookieCollector = FlowKt.onEach(flow, sessionEmitter);
        CoroutineDispatcher coroutineDispatchers = Dispatchers.getMain();
        // collect the flow on the main dispatcher before loading the page
        FlowKt.launchIn(cookieCollector, CoroutineScopeKt.CoroutineScope(coroutineDispatchers));
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
