/*
 * Saved frame for resuming the static SessionFlows.readPayload, which has no owner to keep.
 */
package account.session;

import kotlin.coroutines.Continuation;

import streams.SessionFlows;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumePayloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public ResumePayloadContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit makes readPayload resume at the stored step.
        this.label |= Integer.MIN_VALUE;
        return SessionFlows.readPayload(null, this);
    }
}
