package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for resuming deleteSession; it also keeps the last result state.
 */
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
        // The sign bit marks a resumption, so deleteSession continues from this state.
        this.label |= Integer.MIN_VALUE;
        return owner.deleteSession( this );
    }
}
