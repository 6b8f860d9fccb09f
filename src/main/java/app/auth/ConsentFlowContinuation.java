/*
 * Coroutine continuation that stores the resumed result and re-enters ConsentFlowMapper.emit with
 * itself, so the suspended emit call can carry on.
 */
package app.auth;

import app.consent.ConsentFlowMapper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ConsentFlowContinuation extends ContinuationImpl {
    public final ConsentFlowMapper mapper;
    public Object result;
    public int label;

    public ConsentFlowContinuation(ConsentFlowMapper consentFlowMapper, Continuation continuation) {
        super(continuation);
        this.mapper = consentFlowMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags this call as a resumption rather than a first call to emit.
        this.label |= Integer.MIN_VALUE;
        return mapper.emit(null, this);
    }
}
