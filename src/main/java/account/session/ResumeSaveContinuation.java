/*
 * Saved frame for resuming ConsentFlowMapper.emit; input receives the value the coroutine resumed
 * with.
 */
package account.session;

import app.consent.ConsentFlowMapper;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeSaveContinuation extends ContinuationImpl {
    public final ConsentFlowMapper collector;
    public int label;

    public Object input;

    public ResumeSaveContinuation(final ConsentFlowMapper n, final Continuation continuation) {
        super(continuation);
        this.collector = n;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // The sign bit makes emit resume from the saved label rather than treat this as a new
        // emission.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit( null, this );
    }
}
