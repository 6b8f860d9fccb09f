/*
 * Turns event callbacks into the result of one suspended caller. Each handler logs its event, and
 * each terminal event resumes the shared continuation and unregisters this object from the view
 * model's event bus. A RootEvent only stores its root, and a later EmptyMarker resumes with that
 * stored root, or with a failure if none arrived. RootState resumes at once with its own root, and
 * ResourcePair resumes with its exception. EmptyTrackingEvent only reports a running count through
 * the progress callback.
 */
package app.splash;

import kotlin.jvm.functions.Function1;

import mu.KLogger;
import kotlin.jvm.internal.Intrinsics;

import app.archive.ArchiveException;
import app.cache.LazyProvider;
import app.tracking.EmptyMarker;
import app.tracking.EmptyTrackingEvent;
import app.tracking.ResourcePair;
import app.tracking.RootEvent;
import app.tracking.RootState;

import de.minetor.hd.backend.model.Root;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

public final class RootEventSubscriber {
    /**
     * Number of progress events seen so far; it starts at zero and grows by one per
     * EmptyTrackingEvent.
     */
    public int eventCount;
    /**
     * Root remembered from the latest RootEvent and read when EmptyMarker arrives; it is null
     * until the first RootEvent.
     */
    public Root root;
    public final CancellableContinuation continuation;
    public final SplashViewModel viewModel;
    public final Function1 progressCallback;

    public RootEventSubscriber( CancellableContinuation continuation, SplashViewModel viewModel,
                                Function1 progressCallback ) {
        this.continuation = continuation;
        this.viewModel = viewModel;
        this.progressCallback = progressCallback;
    }

    public final void onEventMainThread( RootEvent onRootLoaded ) {
        Intrinsics.checkNotNullParameter( onRootLoaded, "onRootLoaded" );
        KLogger logger = SplashViewModel.logger.getLogger();
        LazyProvider entry = new LazyProvider( 11, onRootLoaded );
        logger.debug( entry );
        this.root = onRootLoaded.root;
    }

    public final void onEventMainThread( RootState onRootReloaded ) {
        Intrinsics.checkNotNullParameter( onRootReloaded, "onRootReloaded" );
        KLogger logger = SplashViewModel.logger.getLogger();
        LazyProvider entry = new LazyProvider( 12, onRootReloaded );
        logger.debug( entry );
        // Unregistering right after resuming keeps later events from resuming the same
        // continuation a second time.
        this.continuation.resumeWith( onRootReloaded.root );
        this.viewModel.eventBus.unregister( this );
    }

    public final void onEventMainThread( EmptyTrackingEvent onModelProgress ) {
        Intrinsics.checkNotNullParameter( onModelProgress, "onModelProgress" );
        KLogger logger = SplashViewModel.logger.getLogger();
        LazyProvider entry = new LazyProvider( 13, onModelProgress );
        logger.debug( entry );
        // This is a pre-increment, so the first progress event reports 1 and the third reports 3.
        Integer count = ++this.eventCount;
        this.progressCallback.invoke( count );
    }

    public final void onEventMainThread( EmptyMarker onModelLoaded ) {
        Intrinsics.checkNotNullParameter( onModelLoaded, "onModelLoaded" );
        KLogger logger = SplashViewModel.logger.getLogger();
        LazyProvider entry = new LazyProvider( 14, onModelLoaded );
        logger.debug( entry );
        Root root = this.root;
        SplashViewModel viewModel = this.viewModel;
        Continuation continuation = this.continuation;
        // A marker that arrives before any RootEvent ends the wait with IllegalStateException
        // instead of a value.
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
        KLogger logger = SplashViewModel.logger.getLogger();
        LazyProvider entry = new LazyProvider( 15, onModelError );
        logger.debug( entry );
        ArchiveException exception = onModelError.sectionInfo;
        // Throws NullPointerException if the event carries no exception, before the continuation
        // is touched.
        Intrinsics.checkNotNullExpressionValue( exception, "onModelError.exception" );
        Object failure = ResultKt.createFailure( exception );
        this.continuation.resumeWith( failure );
        this.viewModel.eventBus.unregister( this );
    }
}
