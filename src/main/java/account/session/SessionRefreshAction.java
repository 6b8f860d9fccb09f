/*
 * Runs a plain Function0 as a suspending coroutine body, so it can be launched in a scope;
 * invokeSuspend runs the action once and returns Unit.
 */
package account.session;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionRefreshAction extends SuspendLambda implements Function2<Object, Object, Object> 
{
    public final Function0 action;

    public SessionRefreshAction(Function0 action, Continuation continuation)
    {
        super( 2, continuation );
        this.action = action;
    }

    @Override
    public final Continuation create( Object value, Continuation completion )
    {
        // The scope argument is not kept; only the action carries over to the new copy.
        return (Continuation)( new SessionRefreshAction( this.action, completion ));
    }

    @Override
    public final Object invoke( Object o, Object o2 )
    {
        return ((SessionRefreshAction)this.create( (CoroutineScope) o, (Continuation)o2 ) ).invokeSuspend( Unit.INSTANCE );
    }

    @Override
    public final Object invokeSuspend(Object result)
    {
        // A failed start result is thrown here, so the action runs only after a successful start.
        ResultKt.throwOnFailure( result );

        this.action.invoke();
        return Unit.INSTANCE;
    }

}
