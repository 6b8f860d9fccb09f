package app.splash;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.archive.VoidCallbackType;
import app.cache.DeferredValue;
import app.tracking.EmptyMarker;
import app.tracking.ModelProgressEvent;
import app.tracking.ResourcePair;
import app.tracking.RootEvent;
import app.tracking.RootState;

import de.minetor.hd.backend.model.Root;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

/**
 * Bridges event bus callbacks into one suspended continuation; every terminal event resumes it and
 * unregisters this subscriber.
 */
public final class RootEventSubscriber {
    public int eventCount;
    public Root root;
    public final CancellableContinuation continuation;
    public final SplashViewModel viewModel;
    public final Function1 progressCallback;

    public RootEventSubscriber( CancellableContinuationImpl continuation, SplashViewModel viewModel,
                                B8.w_2 progressCallback ) {
        this.continuation = continuation;
        this.viewModel = viewModel;
        this.progressCallback = progressCallback;
    }

    /**
     * Only remembers the loaded root; resuming waits for the model-loaded event.
     */
    public final void onEventMainThread( RootEvent onRootLoaded ) {
        Intrinsics.checkNotNullParameter( onRootLoaded, "onRootLoaded" );
        g9.a_2 logger = SplashViewModel.logger.getLogger();
        DeferredValue entry = new DeferredValue( 11, onRootLoaded );
        ( (h9.a_2) logger ).B( entry );
        this.root = onRootLoaded.root;
    }

    public final void onEventMainThread( RootState onRootReloaded ) {
        Intrinsics.checkNotNullParameter( onRootReloaded, "onRootReloaded" );
        g9.a_2 logger = SplashViewModel.logger.getLogger();
        DeferredValue entry = new DeferredValue( 12, onRootReloaded );
        ( (h9.a_2) logger ).B( entry );
        // A reloaded root completes the wait at once, without waiting for models.
        this.continuation.resumeWith( onRootReloaded.root );
        this.viewModel.eventBus.unregister( this );
    }

    public final void onEventMainThread( ModelProgressEvent onModelProgress ) {
        Intrinsics.checkNotNullParameter( onModelProgress, "onModelProgress" );
        g9.a_2 logger = SplashViewModel.logger.getLogger();
        DeferredValue entry = new DeferredValue( 13, onModelProgress );
        ( (h9.a_2) logger ).B( entry );
        // Progress is the number of model progress events so far, starting at 1.
        Integer count = ++this.eventCount;
        this.progressCallback.invoke( count );
    }

    public final void onEventMainThread( EmptyMarker onModelLoaded ) {
        Intrinsics.checkNotNullParameter( onModelLoaded, "onModelLoaded" );
        g9.a_2 logger = SplashViewModel.logger.getLogger();
        DeferredValue entry = new DeferredValue( 14, onModelLoaded );
        ( (h9.a_2) logger ).B( entry );
        Root root = this.root;
        SplashViewModel viewModel = this.viewModel;
        Continuation continuation = this.continuation;
        // Completing models before any root arrived fails with IllegalStateException.
        if ( root != null ) {
            continuation.resumeWith( root );
            viewModel.eventBus.unregister( this );
        } else {
            continuation.resumeWith( ResultKt.createFailure(
                    new IllegalStateException( "root was null" ) ) );
            viewModel.eventBus.unregister( this );
        }
    }

    public final void onEventMainThread( ResourcePair onModelError ) {
        Intrinsics.checkNotNullParameter( onModelError, "onModelError" );
        g9.a_2 logger = SplashViewModel.logger.getLogger();
        DeferredValue entry = new DeferredValue( 15, onModelError );
        ( (h9.a_2) logger ).B( entry );
        VoidCallbackType exception = onModelError.sectionInfo;
        Intrinsics.checkNotNullExpressionValue( exception, "onModelError.exception" );
        // A model error resumes the waiting call with that exception as a failure.
        Object failure = ResultKt.createFailure( exception );
        this.continuation.resumeWith( failure );
        this.viewModel.eventBus.unregister( this );
    }
}
