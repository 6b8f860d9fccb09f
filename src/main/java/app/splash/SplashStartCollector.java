/*
 * Coroutine body that wires the splash activity to its view model. Given a CoroutineScope, it
 * attaches a SplashStateHandler to the view model's publishedState flow, launches collection in
 * that scope and returns at once. From then on, each emitted state reaches the handler in turn for
 * as long as the scope lives.
 */
package app.splash;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;

import app.archive.SubscriptionIntentFactory;

import de.minetor.hd.feature.splash.SplashActivity;

public final class SplashStartCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final SplashActivity activity;

    public SplashStartCollector( SplashActivity activity, Continuation continuation ) {
        super( 2, continuation );
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object state, Continuation continuation ) {
        // Each run gets a fresh instance that holds the scope as its state, so one template can be
        // started in several scopes.
        SplashStartCollector copy = new SplashStartCollector( this.activity, continuation );
        copy.state = state;
        return copy;
    }

    @Override
    public final Object invoke( Object o, Object o1 ) {
        SplashStartCollector collector = (SplashStartCollector) this.create(
                (CoroutineScope) o,
                (Continuation) o1 );
        Unit result = Unit.INSTANCE;
        collector.invokeSuspend( result );
        return result;
    }

    @Override
    public final Object invokeSuspend( Object o ) {
        ResultKt.throwOnFailure( o );
        CoroutineScope scope = (CoroutineScope) this.state;
        SubscriptionIntentFactory factory = SplashActivity.Companion;
        SplashActivity activity = this.activity;
        SplashViewModel viewModel = activity.viewModel();
        // A null continuation works here because this handler only serves as a template: its
        // invoke creates a bound copy for each state.
        SplashStateHandler handler = new SplashStateHandler( activity, null );
        FlowKt.launchIn(
                FlowKt.onEach( viewModel.publishedState, handler ),
                scope );
        return Unit.INSTANCE;
    }
}
