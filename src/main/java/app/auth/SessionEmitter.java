/*
 * Suspend lambda used as an onEach action: create makes a copy that holds the emitted value, and
 * invokeSuspend pushes that value into the session manager's loadUrlEvents without suspending.
 */
package app.auth;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Forwards each collected web event to loadUrlEvents.
 */
public final class SessionEmitter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final EpaperSessionManager repository;
    public Object value;

    public SessionEmitter(EpaperSessionManager epaperSessionManager, Continuation continuation) {
        super(2, continuation);
        this.repository = epaperSessionManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SessionEmitter sessionEmitter = new SessionEmitter(repository, continuation);
        // The value goes on the new instance, so each emission carries its own value and the
        // template instance stays unchanged.
        sessionEmitter.value = obj;
        return sessionEmitter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SessionEmitter sessionEmitter = (SessionEmitter) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // invokeSuspend here returns without suspending, so its result is dropped and Unit
        // returned directly.
        sessionEmitter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, before anything is forwarded.
        ResultKt.throwOnFailure(obj);
        repository.loadUrlEvents.onNext(value);
        return Unit.INSTANCE;
    }
}
