/*
 * Suspend lambda that stores a captured Set of purchase tokens under PURCHASE_TOKENS in the
 * EditablePreferences receiver. create passes the same set reference into the bound instance.
 * invoke runs the write immediately and returns Unit.
 */
package auth.session;

import java.util.Set;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import preferences.EditablePreferences;

public final class StorePurchaseTokensCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   /**
    * A raw Set that is handed to put as the same reference, with no copy made in this class.
    */
   public final Set tokenPurchases;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StorePurchaseTokensCoroutine coroutine = new StorePurchaseTokensCoroutine(this.tokenPurchases, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StorePurchaseTokensCoroutine coroutine = (StorePurchaseTokensCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      ((EditablePreferences)this.receiver).put(SessionStoreKeys.PURCHASE_TOKENS, this.tokenPurchases);
      return Unit.INSTANCE;
   }

   public StorePurchaseTokensCoroutine(Set tokenPurchases, Continuation completion) {
      super(2, completion);
      this.tokenPurchases = tokenPurchases;
   }
}
