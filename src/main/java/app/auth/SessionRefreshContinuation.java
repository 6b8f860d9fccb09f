/*
 * Continuation that captures the resumed result and re-enters EpaperSessionManager.resolveSession
 * with itself.
 */
package app.auth;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SessionRefreshContinuation extends ContinuationImpl {
    public final EpaperSessionManager repository;
    public Object result;
    public int label;

    public SessionRefreshContinuation(EpaperSessionManager repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE flags the label as a resumption and keeps its lower bits as
        // the saved step.
        this.label |= Integer.MIN_VALUE;
        return repository.resolveSession(this);
    }
}
