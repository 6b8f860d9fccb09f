/*
 * Saved frame for resuming SessionRepository.refreshToken; it keeps an OkResult as state between
 * suspension points.
 */
package account.session;

import coroutines.Continuation;

import suspending.ContinuationImpl;

public final class ResumeStateContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;
    public app.auth2.OkResult state;
    public Object input;

    public ResumeStateContinuation( SessionRepository owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // With the sign bit set, refreshToken resumes at the stored step.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshToken( this );
    }
}
