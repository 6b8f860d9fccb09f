/*
 * Saved frame for resuming SessionRepository.verifyCookie; result4 receives the value it resumed
 * with, and the other result fields keep intermediate values.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSyncContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object input;
    public Object result;

    public Object result2;

    public Object result3;

    public Object result4;

    public ResumeSyncContinuation(final SessionRepository n, final Continuation continuation) {
        super(continuation);
        this.owner = n;
    }

    @Override
    public final Object invokeSuspend(final Object result4) {
        this.result4 = result4;
        // The sign bit lets verifyCookie continue from this frame instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.verifyCookie( null, this );
    }
}
