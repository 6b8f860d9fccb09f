/*
 * Suspend lambda that serializes a captured TokenData with the holder's Json instance and the
 * serializer from TokenData.Companion, then writes the text into the EditablePreferences receiver.
 * The holder and the token are fixed at construction and copied into each instance that create
 * returns. invoke runs the body at once and returns Unit.
 */
package auth.session;

import client.SessionClientHolder;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import app.jwt.TokenData;
import preferences.EditablePreferences;
import kotlinx.serialization.json.Json;

/**
 * Encodes the TokenData as JSON and stores the text under TOKEN_DATA.
 */
public final class StoreProfileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public Object receiver;
   public final SessionClientHolder profileSource;
   /**
    * Holds the TokenData value being encoded; the serializer itself comes from
    * TokenData.Companion.
    */
   public final TokenData profileSerializer;

   @Override
   public final Continuation create(Object value, Continuation completion) {
      StoreProfileCoroutine coroutine = new StoreProfileCoroutine(this.profileSource, this.profileSerializer, completion);
      coroutine.receiver = value;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      StoreProfileCoroutine coroutine = (StoreProfileCoroutine)this.create(value, (Continuation)completion);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      EditablePreferences preferences = (EditablePreferences)this.receiver;
      // The holder's json field is cast to Json, so any other type there throws a
      // ClassCastException, and encoding errors propagate out of invokeSuspend.
      String encoded = ((Json)this.profileSource.json).encodeToString(TokenData.Companion.serializer(), this.profileSerializer);
      preferences.put(SessionStoreKeys.TOKEN_DATA, encoded);
      return Unit.INSTANCE;
   }

   public StoreProfileCoroutine(SessionClientHolder profileSource, TokenData profileSerializer, Continuation completion) {
      super(2, completion);
      this.profileSource = profileSource;
      this.profileSerializer = profileSerializer;
   }
}
