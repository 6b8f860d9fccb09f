/*
 * Continuation frame for SessionClientHolder.loadLoginState. It keeps the resumed result, a source
 * slot and a state word. On resumption it sets the sign bit of the state and calls loadLoginState
 * again with itself.
 */
package auth.session;

import client.SessionClientHolder;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class LoginStateContinuation extends ContinuationImpl {
   public Object resultValue;
   public SessionClientHolder resultSource;
   public int resultState;
   public final SessionClientHolder owner;

   public LoginStateContinuation(SessionClientHolder owner, Continuation completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.resultValue = result;
      this.resultState |= Integer.MIN_VALUE;
      result = this.owner.loadLoginState(this);
      return result;
   }
}
