/*
 * Saved frame for resuming SessionRepository.refreshSession; ownerRef keeps the repository between
 * suspension points.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeReadContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;
    public SessionRepository ownerRef;

    public ResumeReadContinuation( SessionRepository owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // Marking the sign bit sends refreshSession back to the step recorded in label rather than
        // its start.
        this.label |= Integer.MIN_VALUE;
        return owner.refreshSession( this );
    }
}
