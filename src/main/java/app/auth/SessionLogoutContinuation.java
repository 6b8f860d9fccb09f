/*
 * Continuation that stores the resumed result and re-enters EpaperSessionManager.observeSession,
 * passing itself so the suspended call can pick up again.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLogoutContinuation extends ContinuationImpl {
    public final EpaperSessionManager repository2;
    public Object result;
    public int label;
    public EpaperSessionManager repository;

    public SessionLogoutContinuation(EpaperSessionManager epaperSessionManager, Continuation continuation) {
        super(continuation);
        this.repository2 = epaperSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so observeSession continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return repository2.observeSession(this);
    }
}
