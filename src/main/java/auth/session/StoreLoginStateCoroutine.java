/*
 * Suspend lambda that records a LoginState in preferences under LOGIN_CONNECT as its ordinal
 * integer. The state is captured at construction and carried into each copy that create makes.
 * invoke binds the EditablePreferences receiver and runs the write at once.
 */
package auth.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import preferences.EditablePreferences;

public final class StoreLoginStateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final LoginState loginState;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StoreLoginStateCoroutine coroutine = new StoreLoginStateCoroutine(this.loginState, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StoreLoginStateCoroutine coroutine = (StoreLoginStateCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      EditablePreferences preferences = (EditablePreferences)this.receiver;
      int ordinal = this.loginState.ordinal();
      // The state is stored as its ordinal, so PENDING becomes 1 and CONNECTED 2. Readers must map
      // the integer back through LoginState's declaration order.
      preferences.put(SessionStoreKeys.LOGIN_CONNECT, new Integer(ordinal));
      return Unit.INSTANCE;
   }

   public StoreLoginStateCoroutine(LoginState loginState, Continuation completion) {
      super(2, completion);
      this.loginState = loginState;
   }
}
