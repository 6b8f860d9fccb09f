package account.session;

import kotlin.coroutines.Continuation;

import app.common.SessionRefreshKt;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for resuming app.common.refreshSession; it also keeps the request being applied.
 */
public final class ResumeUpdateContinuation extends ContinuationImpl
{
    public int label;
    public Object result;
    public SubscriptionController request;

    public ResumeUpdateContinuation( Continuation completion )
    {
        super( completion );
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // The sign bit tells refreshSession to resume with this state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return SessionRefreshKt.refreshSession( null, this );
    }

}
