/*
 * Saved frame for resuming SessionRepository.syncAccount, keeping the repository in ownerRef
 * between suspension points.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeLoadContinuation extends ContinuationImpl
{
    public final SessionRepository owner;
    public int label;
    public Object result;
    public SessionRepository ownerRef;

    public ResumeLoadContinuation( SessionRepository owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // With the sign bit on, syncAccount continues at the saved step instead of beginning
        // again.
        this.label |= Integer.MIN_VALUE;
        return owner.syncAccount( this );
    }
}
