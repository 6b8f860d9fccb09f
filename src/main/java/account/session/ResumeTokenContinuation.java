/*
 * Saved frame for resuming SessionRepository.getAsrfSession after a suspension.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeTokenContinuation extends ContinuationImpl
{
    public final SessionRepository owner;
    public int label;
    public Object result;
    public Object input;

    public ResumeTokenContinuation( SessionRepository owner, Continuation completion )
    {
        super( completion );
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend( Object result )
    {
        this.result = result;
        // Setting the sign bit makes getAsrfSession read its step from label and continue from
        // there, with the resume value in result.
        this.label |= Integer.MIN_VALUE;
        return owner.getAsrfSession( this );
    }
}
