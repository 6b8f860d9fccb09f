/*
 * Gives JavaScript in a WebView a sessionRefresh call: each call posts a TokenRefreshRequested
 * event with the given id on FlowHolder's shared flow, then launches a PostSessionUpdate coroutine
 * in the lifecycle scope.
 */
package account.session;

import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import androidx.lifecycle.LifecycleCoroutineScopeImpl;

import app.auth2.TokenRefreshRequested;

import app.cookies2.SessionStoreRef;

import kotlin.jvm.internal.Intrinsics;

public final class WebSessionBridge 
{
    public final kotlinx.coroutines.CoroutineScope scope;
    public final SessionStoreRef tokenRefresher;
    public final WebView webView;

    public final Handler mainHandler;

    public WebSessionBridge( LifecycleCoroutineScopeImpl scope, SessionStoreRef tokenRefresher, WebView webView )
    {
        // Bound to the main looper, so work posted through it runs on the UI thread whichever
        // thread builds the bridge.
        Handler handler = new Handler( Looper.getMainLooper() );
        Intrinsics.checkNotNullParameter( tokenRefresher, "tokenRefresher" );
        Intrinsics.checkNotNullParameter( webView, "webView" );

        this.scope = scope;
        this.tokenRefresher = tokenRefresher;
        this.webView = webView;
        this.mainHandler = handler;
    }

    @JavascriptInterface
    public final void sessionRefresh( String id )
    {
        // A null id throws before any event is posted or coroutine started.
        Intrinsics.checkNotNullParameter( id, "id" );
        FlowHolder.sharedEvents.tryEmit(new TokenRefreshRequested(id));
        kotlinx.coroutines.BuildersKt.launch( this.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PostSessionUpdate( this, id, null ) );
    }
}
