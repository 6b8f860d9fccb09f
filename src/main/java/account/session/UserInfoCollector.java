/*
 * Coroutine body that turns each OkResult it receives into a PurchaseMade event on FlowHolder's
 * shared flow. create stores the incoming result in payload, and invokeSuspend reads it back and
 * emits without suspending.
 */
package account.session;

import java.util.List;

import app.auth2.OkResult;
import app.auth2.PurchaseMade;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class UserInfoCollector extends SuspendLambda implements Function2<Object, Object, Object> 
{
    public Object payload;

    public UserInfoCollector(final int value, final Continuation continuation) 
    {
        super(value, continuation);
    }

    @Override
    public final Continuation create(Object payload, Continuation completion)
    {
        // Arity 2 is fixed here, whatever value built this instance.
        UserInfoCollector userInfoCollector = new UserInfoCollector(2, completion);
        userInfoCollector.payload = payload;
        return userInfoCollector;
    }

    @Override
    public final Object invoke(Object o, Object o2) 
    {
        // The first argument must be an OkResult, or the cast throws before anything is emitted.
        return ((UserInfoCollector)this.create((OkResult)o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        ResultKt.throwOnFailure(result);

        OkResult okResult = (OkResult) this.payload;

        MutableSharedFlow sharedEvents = FlowHolder.sharedEvents;

        // The result's value must be a List; other types fail the cast.
        PurchaseMade purchaseMade = new PurchaseMade((List)okResult.value);

        sharedEvents.tryEmit(purchaseMade);
        return Unit.INSTANCE;
    }
}
