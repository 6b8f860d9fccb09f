/*
 * Continuation frame for DecodingFlow.emit. Resumption stores the incoming value and calls emit
 * again, passing this frame.
 */
package auth.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class EmitContinuationPrimary extends ContinuationImpl {
   public Object result;
   public int state;
   public final DecodingFlow flow;

   public EmitContinuationPrimary(DecodingFlow flow, Continuation completion) {
      super(completion);
      this.flow = flow;
   }

   @Override
   public final Object invokeSuspend(Object value) {
      this.result = value;
      // Sets the sign bit of state to mark a resumed frame and keeps the lower bits.
      this.state |= Integer.MIN_VALUE;
      value = this.flow.emit((Object)null, (Continuation)this);
      return value;
   }
}
