/*
 * Saved frame for resuming FilteringCollector.emit after a suspension; input receives the value
 * the coroutine resumed with.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeFlowEmitContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public int label;
    public Object input;

    public ResumeFlowEmitContinuation(final FilteringCollector n, final Continuation continuation) {
        super(continuation);
        this.collector = n;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // With the sign bit set, emit resumes from this frame, not from the start.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit( null, this );
    }
}
