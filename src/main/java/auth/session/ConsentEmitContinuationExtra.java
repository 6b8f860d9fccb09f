/*
 * Continuation frame used when ConsentFlowMapper.emit suspends. Resuming it records the result and
 * calls emit again with this frame.
 */
package auth.session;

import app.consent.ConsentFlowMapper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ConsentEmitContinuationExtra extends ContinuationImpl {
   public Object result;
   public int state;
   public final ConsentFlowMapper mapper;

   public ConsentEmitContinuationExtra(ConsentFlowMapper mapper, Continuation completion) {
      super(completion);
      this.mapper = mapper;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Flags the frame as resumed by setting the sign bit of state and leaves the lower bits
      // unchanged.
      this.state |= Integer.MIN_VALUE;
      value = this.mapper.emit((Object)null, (Continuation)this);
      return value;
   }
}
