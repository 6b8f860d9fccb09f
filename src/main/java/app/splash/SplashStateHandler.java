/*
 * Renders one SplashState onto the splash activity. Each invoke copies the handler, stores the
 * state and runs invokeSuspend, which picks a branch by the state's identity or type. LoadingState
 * sets a determinate bar sized from the download mediator. The consent state swaps its view into
 * the content container, clearContent empties that container, navigateToMain starts the main
 * screen and finishes the splash, and ErrorState hides the bar and offers a retry snackbar. Any
 * other state type throws NoWhenBranchMatchedException.
 */
package app.splash;

import com.raltalor.axelspringer.tablet.welt.R;

import app.listeners.ActionClickListener;

import kotlin.NoWhenBranchMatchedException;
import kotlin.NotImplementedError;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import mu.KLogger;

import android.content.Intent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ProgressBar;

import app.archive.ArchiveException;
import app.cleanup.ErrorMessage;
import app.dispatch.CallbackDispatcher;
import app.download.ContentMediator;
import app.download.Mediator;
import app.download.SectionsStep;
import app.ui.common.BaseActivity;
import app.ui.common.Snackbars;

import de.minetor.hd.feature.splash.SplashActivity;

public final class SplashStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The state to render; create sets it before invokeSuspend reads it.
     */
    public Object state;
    public final SplashActivity activity;

    public SplashStateHandler( SplashActivity activity, Continuation continuation ) {
        super( 2, continuation );
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object state, Continuation continuation ) {
        SplashStateHandler handler = new SplashStateHandler( this.activity, continuation );
        handler.state = state;
        return handler;
    }

    @Override
    public final Object invoke( Object o, Object o1 ) {
        SplashStateHandler handler = (SplashStateHandler) this.create( (SplashState) o, (Continuation) o1 );
        Unit result = Unit.INSTANCE;
        handler.invokeSuspend( result );
        return result;
    }

    @Override
    public final Object invokeSuspend( Object o ) {
        // Fails fast if the coroutine was resumed with a failure instead of a value.
        ResultKt.throwOnFailure( o );
        SplashState state = (SplashState) this.state;
        // Spinner switches the bar to indeterminate and makes it visible; setVisibility(0) is
        // View.VISIBLE.
        if ( Intrinsics.areEqual( state, SimpleState.spinner ) ) {
            this.activity.progressBar().setVisibility( 0 );
            this.activity.progressBar().setIndeterminate( true );
        } else {
            boolean isLoading = state instanceof LoadingState;
            ViewGroup group = null;
            if ( isLoading ) {
                LoadingState loading = (LoadingState) state;
                // Negative progress sends the else branch, which keeps the bar indeterminate; zero
                // or more gives a determinate bar.
                if ( loading.progress >= 0 ) {
                    this.activity.progressBar().setIndeterminate( false );
                    ProgressBar bar = this.activity.progressBar();
                    ContentMediator contentMediator = this.activity.modelMediator;
                    if ( contentMediator == null ) {
                        Intrinsics.throwUninitializedPropertyAccessException( "modelMediator" );
                        throw null;
                    }
                    Mediator mediator = contentMediator.pdfDownloader.state;
                    int size;
                    // The max counts every step plus each section entry beyond the first, so 4
                    // steps and 6 entries give 4 + 6 - 1 = 9. Without a mediator the max is 0.
                    if ( mediator != null ) {
                        size = mediator.steps.size();
                        SectionsStep sectionsStep = mediator.getSectionsStep();
                        if ( sectionsStep != null ) {
                            size += sectionsStep.sectionEntries.size() - 1;
                        }
                    } else {
                        size = 0;
                    }
                    bar.setMax( size );
                    // Progress is applied after the max because ProgressBar clamps progress to the
                    // current max.
                    this.activity.progressBar().setProgress( loading.progress );
                    this.activity.progressBar().setVisibility( 0 );
                } else {
                    this.activity.progressBar().setIndeterminate( true );
                    this.activity.progressBar().setVisibility( 0 );
                }
            } else if ( state instanceof UpdateAvailableState ) {
                this.activity.progressBar().setIndeterminate( true );
                BaseActivity base = this.activity;
                // The dialog gets the update's version plus a callback that holds the activity and
                // this state.
                base.showUpdateDialog( ((UpdateAvailableState) state).version, new CallbackDispatcher( 21, base, (UpdateAvailableState) state ) );
            } else if ( Intrinsics.areEqual( state, SimpleState.waiting ) ) {
                this.activity.progressBar().setIndeterminate( true );
                this.activity.progressBar().setVisibility( 0 );
            } else if ( state instanceof ConsentViewState ) {
                this.activity.progressBar().setIndeterminate( true );
                this.activity.progressBar().setVisibility( 0 );
                this.activity.contentContainer().removeAllViews();
                ConsentViewState consentState = (ConsentViewState) state;
                // A view still attached to a parent cannot be added elsewhere, so its old parent
                // is emptied first. addView with -1, -1 makes the view match the container's width
                // and height.
                ViewParent parent = consentState.consentView.getParent();
                if ( parent instanceof ViewGroup ) group = (ViewGroup) parent;
                if ( group != null ) group.removeAllViews();
                this.activity.contentContainer().addView( consentState.consentView, -1, -1 );
                this.activity.contentContainer().setVisibility( 0 );
            } else if ( Intrinsics.areEqual( state, SimpleState.clearContent ) ) {
                // Visibility 8 is View.GONE, so the container stops taking layout space before its
                // children are removed.
                this.activity.contentContainer().setVisibility( 8 );
                this.activity.contentContainer().removeAllViews();
                this.activity.progressBar().setIndeterminate( true );
                this.activity.progressBar().setVisibility( 0 );
            } else if ( Intrinsics.areEqual( state, SimpleState.navigateToMain ) ) {
                SplashActivity splash = this.activity;
                // The intent comes from a lazy value, which is built on first access and reused
                // afterward.
                Object value = splash.mainActivityIntent.getValue();
                Intrinsics.checkNotNullExpressionValue( value, "<get-mainActivityIntent>(...)" );
                Intent intent = (Intent) value;
                // Starting the main activity and finishing the splash run while holding the
                // activity's monitor, so other code synchronized on the activity cannot interleave
                // with these steps.
                synchronized ( splash ) {
                    BaseActivity.LOG.debug( intent, "Start nextActivity '{}'" );
                    splash.startActivity( intent );
                    splash.finish();
                }
            } else {
                if ( !( state instanceof ErrorState ) ) {
                    throw new NoWhenBranchMatchedException();
                }
                Exception exception = ( (ErrorState) state ).exception;
                // Only ArchiveException errors are shown; any other exception ends in
                // NotImplementedError.
                if ( !( exception instanceof ArchiveException ) ) {
                    String message = "Not implemented " + exception;
                    throw new NotImplementedError( "An operation is not implemented: " + message );
                }
                KLogger logger = SplashActivity.Companion.getLogger();
                ErrorMessage error = new ErrorMessage( (ArchiveException) exception, 4 );
                logger.error( error );
                // The bar is taken out of layout with GONE. Below, being offline with a code other
                // than -1 selects error_connection, and every other case selects
                // error_no_connection.
                this.activity.progressBar().setVisibility( 8 );
                // string resource ids for the snackbar text
                int messageId = ( !this.activity.connectivity.isOnline() && ( (ArchiveException) exception ).code != -1 ) ? R.string.error_connection : R.string.error_no_connection;
                SplashActivity splash = this.activity;
                ViewGroup coordinatorLayoutView = splash.coordinatorLayoutView;
                // The coordinator layout must already be set; otherwise
                // UninitializedPropertyAccessException is thrown and no snackbar appears.
                if ( coordinatorLayoutView == null ) {
                    Intrinsics.throwUninitializedPropertyAccessException( "coordinatorLayoutView" );
                    throw null;
                }
                // The retry action goes to a listener that holds the splash activity.
                Snackbars.showTextWithAction( coordinatorLayoutView, messageId, R.string.alert_retry, 3, new ActionClickListener( 10, splash ) );
            }
        }
        return Unit.INSTANCE;
    }
}
