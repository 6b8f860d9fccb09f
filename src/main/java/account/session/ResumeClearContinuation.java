/*
 * Saved frame for resuming SessionRepository.processReceipts: its fields keep the method's locals,
 * such as a list, between suspension points.
 */
package account.session;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeClearContinuation extends ContinuationImpl {
    public final SessionRepository owner;
    public int label;
    public Object result;
    public Object input;

    public Object result2;

    public List items;

    public ResumeClearContinuation(final SessionRepository n, final Continuation continuation) {
        super(continuation);
        this.owner = n;
    }

    @Override
    public final Object invokeSuspend(final Object result2) {
        this.result2 = result2;
        // The sign bit marks a resumption, so processReceipts continues from label rather than
        // from its first step.
        this.label |= Integer.MIN_VALUE;
        return this.owner.processReceipts( null, this );
    }
}
