/*
 * Suspend lambda that wipes every stored entry of an EditablePreferences receiver. create binds
 * the receiver into a fresh instance with the same completion. invoke runs that copy to the end
 * synchronously, and invokeSuspend does the clearing, so the body never suspends.
 */
package auth.session;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import preferences.EditablePreferences;

public final class ClearSessionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      ClearSessionCoroutine coroutine = new ClearSessionCoroutine(2, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      ClearSessionCoroutine coroutine = (ClearSessionCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if the resumed value carries a failure instead of going on.
      ResultKt.throwOnFailure(result);
      EditablePreferences preferences = (EditablePreferences)this.receiver;
      // ensureEditable runs first, so whatever it enforces applies before entries is cleared
      // directly.
      preferences.ensureEditable();
      preferences.entries.clear();
      return Unit.INSTANCE;
   }

   public ClearSessionCoroutine(int arity, Continuation completion) {
      super(arity, completion);
   }
}
