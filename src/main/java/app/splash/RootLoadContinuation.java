/*
 * Resume frame for SplashViewModel.runCleanSweep. invokeSuspend stores the delivered value, sets
 * the top bit of label, and re-enters runCleanSweep with itself, so that method carries on from
 * its saved state.
 */
package app.splash;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RootLoadContinuation extends ContinuationImpl {

    public final SplashViewModel viewModel;
    public Object result;
    public int label;
    public SplashViewModel lastViewModel;

    public RootLoadContinuation( SplashViewModel viewModel, Continuation continuation ) {
        super( continuation );
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend( Object value ) {
        this.result = value;
        this.label |= 0x80000000;
        return SplashViewModel.runCleanSweep( this.viewModel, this );
    }
}
