/*
 * Suspend lambda that serializes a captured PlanData with the holder's Json instance and the
 * serializer from PlanData.Companion, then stores the resulting string under USER_INFO in the
 * EditablePreferences receiver. Both captured values pass into each copy that create builds, and
 * invoke runs the write straight away.
 */
package auth.session;

import client.SessionClientHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import net.session.PlanData;
import preferences.EditablePreferences;
import kotlinx.serialization.json.Json;

public final class StoreSsoTicketCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final SessionClientHolder ticketSource;
   /**
    * The PlanData value written out; the serializer is obtained from PlanData.Companion.
    */
   public final PlanData ticketSerializer;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StoreSsoTicketCoroutine coroutine = new StoreSsoTicketCoroutine(this.ticketSource, this.ticketSerializer, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StoreSsoTicketCoroutine coroutine = (StoreSsoTicketCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      EditablePreferences preferences = (EditablePreferences)this.receiver;
      // The holder's json field is cast to Json, so any other type there throws a
      // ClassCastException.
      String encoded = ((Json)this.ticketSource.json).encodeToString(PlanData.Companion.serializer(), this.ticketSerializer);
      // The write goes to USER_INFO, not SSO_KEY_TICKET_ID, so whatever reads user info must
      // decode it as PlanData.
      preferences.put(SessionStoreKeys.USER_INFO, encoded);
      return Unit.INSTANCE;
   }

   public StoreSsoTicketCoroutine(SessionClientHolder ticketSource, PlanData ticketSerializer, Continuation completion) {
      super(2, completion);
      this.ticketSource = ticketSource;
      this.ticketSerializer = ticketSerializer;
   }
}
