/*
 * Saved frame for resuming SessionRepository.fetchSessionToken; result2 receives the value it
 * resumed with, the other fields keep locals.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeIndexContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;

    public Object result2;

    public Object input;

    public ResumeIndexContinuation(final SessionRepository n, final Continuation continuation) {
        super(continuation);
        this.owner = n;
    }

    @Override
    public final Object invokeSuspend(final Object result2) {
        this.result2 = result2;
        // The sign bit tells fetchSessionToken this is a resumption of the stored frame, not a
        // fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchSessionToken(this);
    }
}
