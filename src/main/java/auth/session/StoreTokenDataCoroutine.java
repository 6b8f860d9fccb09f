/*
 * Suspend lambda that deletes the TOKEN_DATA entry from its EditablePreferences receiver and
 * leaves other keys alone. create binds the receiver to a fresh arity-2 instance with the given
 * completion. invoke runs the removal synchronously and returns Unit.
 */
package auth.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import preferences.EditablePreferences;

public final class StoreTokenDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StoreTokenDataCoroutine coroutine = new StoreTokenDataCoroutine(2, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StoreTokenDataCoroutine coroutine = (StoreTokenDataCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ((EditablePreferences)this.receiver).remove(SessionStoreKeys.TOKEN_DATA);
      return Unit.INSTANCE;
   }

   public StoreTokenDataCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
