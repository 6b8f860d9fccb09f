/*
 * Continuation that records the resumed result and re-enters EpaperSessionManager.startPurchase
 * with null arguments and itself, so the suspended purchase call can carry on.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionLoginContinuation extends ContinuationImpl {
    public final EpaperSessionManager repository;
    public Object result;
    public int label;

    public SessionLoginContinuation(EpaperSessionManager epaperSessionManager, Continuation continuation) {
        super(continuation);
        this.repository = epaperSessionManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered method this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return repository.startPurchase(null, null, this);
    }
}
