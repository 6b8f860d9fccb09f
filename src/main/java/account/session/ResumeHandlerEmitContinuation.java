/*
 * Saved frame for resuming FilteringCollector.emit; besides the resume value it keeps a
 * FlowCollector between steps.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumeHandlerEmitContinuation extends ContinuationImpl {
    public final FilteringCollector collector;
    public int label;
    public Object input;
    public kotlinx.coroutines.flow.FlowCollector flow;

    public ResumeHandlerEmitContinuation(final FilteringCollector n, final Continuation continuation) {
        super(continuation);
        this.collector = n;
    }

    @Override
    public final Object invokeSuspend(final Object input) {
        this.input = input;
        // Setting the sign bit sends emit back into this frame at its saved step.
        this.label |= Integer.MIN_VALUE;
        return this.collector.emit( null, this );
    }
}
