/*
 * Saved frame for resuming SessionRepository.signIn; ownerRef keeps the repository across
 * suspension points.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeHandleContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;
    public SessionRepository ownerRef;

    public ResumeHandleContinuation(final SessionRepository n, final Continuation continuation) {
        super(continuation);
        this.owner = n;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit makes signIn treat this call as resuming the stored step, not as a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.signIn( null, null, this );
    }
}
