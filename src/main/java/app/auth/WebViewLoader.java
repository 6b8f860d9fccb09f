package app.auth;

import android.webkit.WebView;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

/**
 * Starts collecting the cookie flow, then loads the URL into the WebView.
 */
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
        WebViewLoader webViewLoader = (WebViewLoader) create((L8.A_2) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        webViewLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        SessionEmitter sessionEmitter = new SessionEmitter(repository, null);
        O8.u_2 cookieCollector = new O8.u_2(flow, sessionEmitter);
        U8.d_2 coroutineDispatchers = L8.K.a;
        // collect the flow on the main dispatcher before loading the page
        O8.M_2.k(cookieCollector, L8.C_2.b(Q8.o_2.a));
        // Runs after collection has started, so events caused by this load can be forwarded.
        webView.loadUrl(url);
        return Unit.INSTANCE;
    }
}
