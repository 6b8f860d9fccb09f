/*
 * Packs many unrelated callback and adapter interfaces into one class: each instance holds a kind
 * and a target, and every interface method casts target to the type it needs, then forwards or
 * adapts the call. Only accept, apply(Object), onApplyWindowInsets and toString switch on kind;
 * the other methods ignore it, so callers must invoke only the methods that match the target
 * supplied. The roles cover reactive stream helpers, coroutine flow collection, window insets
 * handling, extended FAB sizing, signature dialog callbacks, latches released by task outcomes,
 * connection results, ContentInfo wrapping and accessibility paging of a pager.
 */
package app.ui.adapters;

import accessibility.AccessibilityCommand;
import accessibility.CommandArguments;

import android.content.ClipData;
import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.ContentInfo;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import api.ConnectionFailedHandler;

import app.auth.MultiTypeCallback;
import app.dispatch.TaggedTransformer;
import app.support.NullChecks;

import bookmarks.DeferredAction;

import checks.PasteCallbacks;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pspdfkit.internal.gn;
import com.pspdfkit.internal.jo;

import app.task.StatusPendingResult;

import completable.SchedulingObserver;
import completable.TaggedCompletable;

import config.SignatureSavingStrategy;

import connection.ConnectionFailedListener;
import connection.ConnectionResultCallback;
import connection.ServiceClient;

import coordinator.ChildBehavior;
import coordinator.ChildLayoutParams;

import core.Unit;

import coroutines.Continuation;

import de.minetor.hd.common.ui.view.SettingsActivity;

import disposable.Disposable;

import electronic.signature.SignatureController;
import electronic.signature.SignatureRemovalErrorLogger;
import electronic.signature.SignatureRemovalLogger;
import electronic.signature.SignatureStorageTask;
import electronic.signature.SignatureUiData;

import flow.Flow;
import app.cookies.FlowCollector;

import flowops.CollectBlock;
import flowops.ScopedContinuation;

import functions.BiConsumer;
import functions.BiMapper;
import functions.Consumer;
import functions.Mapper;

import helpers.AtomicHelper;

import inject.Provider;

import inputcontent.PlatformInputContent;

import insets.InsetsAwareLayout;

import intrinsics.CoroutineSingletons;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.CountDownLatch;

import jvm.Intrinsics;

import lambdas.CollectFunction;

import lifecycle.StartStopCallback;

import listeners.SignatureListener;

import menu.MenuCallback;
import menu.MenuModel;

import navigation.ItemSelectedListener;
import navigation.NavigationBar;

import io.reactivex.internal.observers.CallbackCompletableObserver;
import kotlinx.coroutines.intrinsics.UndispatchedKt;

import operators.ArrayMapOperator;
import operators.CombineOperator;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.chromium.support_lib_boundary.WebkitToCompatConverterBoundaryInterface;

import pager.PagerView;

import pdf.model.CallbackHandler;

import presenters.LazyPresenter;

import runtime.TransportFactoryImpl;

import schedulers.SchedulerPool;

import sessions.SessionEvent;

import signature.SignatureBase;

import sources.UpstreamSource;

import streams.Subscriber;

import subscribers.DisposableReference;

import tasks.TaskCanceledListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

import transport.Encoding;
import transport.Priority;
import transport.TransportEvent;
import transport.TransportFactory;

import util.ObjectsCompat;

import viewcompat.ContentInfoCompatImpl;
import viewcompat.InsetsListener;
import viewcompat.ViewCompat;
import viewcompat.ViewCompatApi;
import viewcompat.WindowInsets;

import webkit.WebViewProviderFactory;

import wrappers.ObserverWrapper;

public final class TaggedDelegate
        implements FabSize, Mapper, BiMapper, Consumer, InsetsListener, MenuCallback, AccessibilityCommand,
        WebViewProviderFactory, ConnectionResultCallback, ConnectionFailedListener, StartStopCallback, Flow,
        ContentInfoCompatImpl, TaskSuccessListener, TaskFailureListener, TaskCanceledListener, jo {

    // Selects which behaviour the shared interface methods apply to the target.
    public final int kind;
    /**
     * Each method casts this to its own expected type, so calling a method that does not match the
     * object stored here throws ClassCastException.
     */
    public Object target;

    public TaggedDelegate(int kind) {
        this.kind = kind;
    }

    /**
     * Used where a kind needs an external target; the no-target constructor leaves target null
     * until it is assigned.
     */
    public TaggedDelegate(int kind, Object target) { this.kind = kind; this.target = target; }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // The second argument must be an Emitter, or this cast fails before the consumer runs.
        io.reactivex.Emitter emitter = (io.reactivex.Emitter) obj2;
        ((BiConsumer) this.target).accept(obj, emitter);
        // Returns the first argument unchanged after the consumer has had a chance to emit through
        // the emitter.
        return obj;
    }

    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 4:
                ((Subscriber) this.target).onError((Throwable) obj);
                return;
            case 9:
                ((io.reactivex.Observer) this.target).onNext(obj);
                return;
            default:
                Disposable disposable = (Disposable) obj;
                DisposableReference reference = (DisposableReference) this.target;
                // getClass() serves as a null check, so a missing target fails here before the
                // atomic set.
                reference.getClass();
                // Stores the incoming Disposable atomically in the reference.
                AtomicHelper.set(reference, disposable);
                return;
        }
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                // Wraps the single value in a one-element array so a mapper written for several
                // sources also serves one.
                return ((ArrayMapOperator) this.target).arrayMapper.apply(new Object[]{obj});
            case 5:
                Object apply = ((Mapper) ((CombineOperator) this.target).combiner).apply(new Object[]{obj});
                // A null from the combiner is rejected here with this message instead of
                // travelling downstream.
                PasteCallbacks.requireNonNull(apply, "The combiner returned a null value");
                return apply;
            default:
                UpstreamSource source = (UpstreamSource) obj;
                // Default kinds wrap the upstream source in an ObserverWrapper tied to this
                // delegate.
                return new ObserverWrapper(this, source);
        }
    }

    @Override
    public final void onConnectionFailed(StatusPendingResult result) {
        ((ConnectionFailedHandler) this.target).onConnectionFailed(result);
    }

    @Override
    public final ClipData getClip() {
        return ((ContentInfo) this.target).getClip();
    }

    @Override
    public final void onMenuModeChange(MenuModel menu) {
    }

    @Override
    public final int getHeight() {
        return ((ExtendedFloatingActionButton) this.target).getMeasuredHeight();
    }

    @Override
    public final int getPaddingEnd() {
        return ((ExtendedFloatingActionButton) this.target).A;
    }

    @Override
    public final String[] getSupportedFeatures() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    @Override
    public final int getFlags() {
        return ((ContentInfo) this.target).getFlags();
    }

    @Override
    public final int getSource() {
        return ((ContentInfo) this.target).getSource();
    }

    @Override
    public final WebkitToCompatConverterBoundaryInterface getWebkitToCompatConverter() {
        return (WebkitToCompatConverterBoundaryInterface) NullChecks.createProxy(
                WebkitToCompatConverterBoundaryInterface.class,
                ((WebViewProviderFactoryBoundaryInterface) this.target).getWebkitToCompatConverter());
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // The block pairs the target collect function with the collector; the continuation is
        // wrapped in a scoped one that shares its context.
        CollectBlock block = new CollectBlock((CollectFunction) this.target, collector, null);
        ScopedContinuation scoped = new ScopedContinuation(continuation, continuation.getContext());
        // Runs the block at once on the caller's thread rather than through a dispatcher.
        Object o = UndispatchedKt.startUndispatchedOrReturn(scoped, scoped, block);
        // Passes COROUTINE_SUSPENDED through so the caller suspends; any other outcome counts as
        // completion and becomes Unit.
        return o == CoroutineSingletons.COROUTINE_SUSPENDED ? o : Unit.INSTANCE;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        switch (this.kind) {
            case 7:
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.target;
                // Work is skipped when the insets equal the stored ones, which avoids a relayout
                // on every repeated dispatch.
                if (!ObjectsCompat.equals(coordinatorLayout.p, windowInsets)) {
                    coordinatorLayout.p = windowInsets;
                    // q records whether there is a top system inset; it and the background
                    // together decide whether the layout draws.
                    coordinatorLayout.q = windowInsets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.setWillNotDraw(!coordinatorLayout.q && coordinatorLayout.getBackground() == null);
                    // Already consumed insets are not offered to children.
                    if (!windowInsets.impl.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap viewMap = ViewCompat.viewMap;
                            // Only children that fit system windows and have a behavior get the
                            // insets; each behavior may return changed insets, and the loop stops
                            // as soon as they are consumed.
                            if (ViewCompatApi.getFitsSystemWindows(childAt)) {
                                ChildBehavior behavior = ((ChildLayoutParams) childAt.getLayoutParams()).behavior;
                                if (behavior != null) {
                                    windowInsets = behavior.onApplyWindowInsets(coordinatorLayout, childAt, windowInsets);
                                    if (windowInsets.impl.isConsumed()) {
                                        break;
                                    }
                                } else {
                                    continue;
                                }
                            }
                        }
                    }
                    // Requests layout only when the insets changed.
                    coordinatorLayout.requestLayout();
                }
                return windowInsets;
            default:
                // Other kinds copy the bottom, left and right system insets into the layout and
                // let it apply them; the top inset is not used, and the insets are returned
                // unconsumed.
                int insetBottom = windowInsets.getSystemWindowInsetBottom();
                InsetsAwareLayout layout = (InsetsAwareLayout) this.target;
                layout.insetBottom = insetBottom;
                layout.insetLeft = windowInsets.getSystemWindowInsetLeft();
                layout.insetRight = windowInsets.getSystemWindowInsetRight();
                layout.applyInsets();
                return windowInsets;
        }
    }

    @Override
    public final int getWidth() {
        ExtendedFloatingActionButton extendedFloatingActionButton = (ExtendedFloatingActionButton) this.target;
        // Measured width minus the collapsed padding on both sides, plus the start and end values
        // that getPaddingStart and getPaddingEnd return; for example, 200 - 2*16 + 20 + 24 = 212.
        return (extendedFloatingActionButton.getMeasuredWidth() - (extendedFloatingActionButton.getCollapsedPadding() * 2)) + extendedFloatingActionButton.z + extendedFloatingActionButton.A;
    }

    @Override
    public final ViewGroup.LayoutParams getLayoutParams() {
        // -2 is WRAP_CONTENT for both width and height.
        return new ViewGroup.LayoutParams(-2, -2);
    }

    @Override
    public final void onStart() {
        ((SettingsActivity) this.target).loadingState.setLoading(true);
    }

    @Override
    public final boolean onMenuItemSelected(MenuModel menu, MenuItem menuItem) {
        NavigationBar navigationBar = (NavigationBar) this.target;
        navigationBar.getClass();
        ItemSelectedListener listener = navigationBar.itemSelectedListener;
        // Returns true only when a listener is set and it returns false for the item.
        return listener != null && !listener.onNavigationItemSelected(menuItem);
    }

    @Override
    public final void onStop() {
        ((SettingsActivity) this.target).loadingState.setLoading(false);
    }

    @Override
    public final int getPaddingStart() {
        return ((ExtendedFloatingActionButton) this.target).z;
    }

    @Override
    public final void onDismiss() {
        SignatureController controller = (SignatureController) this.target;
        SignatureListener listener;
        // The listener hears about the dismissal only while a signature flow is active, and it is
        // then dropped so it is not notified twice.
        if (controller.signatureFlowActive && (listener = controller.listener) != null) {
            listener.onDismiss();
            controller.listener = null;
        }
        // Whether or not a flow was active, the disposable is passed to gn.a and cleared, the flow
        // state is reset and finishFlow runs.
        gn.a(controller.disposable);
        controller.disposable = null;
        controller.signatureFlowActive = false;
        controller.currentDialog = null;
        controller.finishFlow();
    }

    @Override
    public final void onSignatureCreated(SignatureBase signatureBase, boolean saveSelected) {
        SignatureController controller = (SignatureController) this.target;
        SignatureSavingStrategy signatureSavingStrategy = controller.options.savingStrategy;
        // Saving is decided once: ALWAYS_SAVE saves regardless, SAVE_IF_SELECTED saves only when
        // the user ticked the option, and any other strategy never saves; for example,
        // SAVE_IF_SELECTED with saveSelected false gives false.
        boolean saveSignature = signatureSavingStrategy == SignatureSavingStrategy.ALWAYS_SAVE || (signatureSavingStrategy == SignatureSavingStrategy.SAVE_IF_SELECTED && saveSelected);
        SignatureListener listener = controller.listener;
        if (listener != null) {
            listener.onSignatureCreated(signatureBase, saveSignature);
        }
        // The storage task runs as a completable given the background scheduler, while its
        // completion callback is delivered through a SchedulingObserver on the main thread.
        io.reactivex.g_2 storeSource = new TaggedCompletable(2, new SignatureStorageTask(this, saveSignature, signatureBase, 0)).j(SchedulerPool.background);
        io.reactivex.Scheduler scheduler = AndroidSchedulers.mainThread();
        SignatureStorageTask onStored = new SignatureStorageTask(this, saveSignature, signatureBase, 1);
        CallbackHandler errorHandler = new CallbackHandler(4);
        CallbackCompletableObserver observer = new CallbackCompletableObserver(errorHandler, onStored);
        try {
            storeSource.b(new SchedulingObserver(observer, scheduler));
            // The flow is marked inactive only after subscribing succeeds.
            controller.signatureFlowActive = false;
        } catch (NullPointerException e) {
            // A NullPointerException from subscribing is rethrown as is; other non-fatal failures
            // are wrapped in one with the original as cause, so every non-fatal failure surfaces
            // as that exception type.
            throw e;
        } catch (Throwable th) {
            NullChecks.throwIfFatal(th);
            com.tealium.library.r_2.E(th);
            NullPointerException nullPointerException = new NullPointerException("Actually not, but can't pass out an exception otherwise...");
            nullPointerException.initCause(th);
            throw nullPointerException;
        }
    }

    @Override
    public final void onSignaturePicked(SignatureBase signatureBase) {
        SignatureController controller = (SignatureController) this.target;
        SignatureListener listener = controller.listener;
        if (listener != null) {
            listener.onSignaturePicked(signatureBase);
        }
        // Picking an existing signature ends the flow at once, with no storage step.
        controller.signatureFlowActive = false;
        controller.finishFlow();
    }

    @Override
    public final void onSignatureUiDataCollected(SignatureBase signatureBase, SignatureUiData uiData) {
        // Forwards UI data only; the flow state stays unchanged.
        SignatureListener listener = ((SignatureController) this.target).listener;
        if (listener != null) {
            listener.onSignatureUiDataCollected(signatureBase, uiData);
        }
    }

    @Override
    public final void onSignaturesDeleted(List list) {
        // Builds the action from this delegate and the list; it runs on the background scheduler
        // and ends in the error or success logger, both of which get the same list.
        DeferredAction deleteAction = new DeferredAction(2, this, list);
        new TaggedCompletable(2, deleteAction).j(SchedulerPool.background).b(new CallbackCompletableObserver(new SignatureRemovalErrorLogger(1, list), new SignatureRemovalLogger(1, list)));
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final void onCanceled() {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final boolean perform(View view, CommandArguments arguments) {
        PagerView pager = (PagerView) view;
        // The next page comes from the view that was passed in; for example, current item 3 gives
        // 4.
        int currentItem = pager.getCurrentItem() + 1;
        PagerView targetPager = (PagerView) ((com.google.firebase.messaging.s_2) this.target).f;
        // The page moves, with smooth scrolling, only when scrolling is enabled on the target's
        // pager, yet the command still reports true.
        if (targetPager.scrollEnabled) {
            targetPager.setCurrentItem(currentItem, true);
        }
        return true;
    }

    @Override
    public final void onConnectionResult(StatusPendingResult result) {
        // A status code of 0 counts as connected; any other code goes to the failure listener, if
        // one is set.
        boolean connected = result.statusCode == 0;
        ServiceClient client = (ServiceClient) this.target;
        if (connected) {
            // On success the client requests the service, passing null with its requested scopes.
            client.requestService(null, client.requestedScopes());
            return;
        }
        ConnectionFailedListener failedListener = client.failedListener;
        if (failedListener != null) {
            failedListener.onConnectionFailed(result);
        }
    }

    @Override
    public final ContentInfo getContentInfo() {
        return (ContentInfo) this.target;
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) this.target).countDown();
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 24:
                // Kind 24 prints the wrapped ContentInfo; other kinds use Object's default text.
                return "ContentInfoCompat{" + ((ContentInfo) this.target) + "}";
            default:
                return super.toString();
        }
    }

    public final void logSessionEvent(SessionEvent sessionEvent) {
        Intrinsics.checkNotNullParameter(sessionEvent, "sessionEvent");
        // The transport factory is fetched from the provider on every call, not cached.
        TransportFactory transportFactory = (TransportFactory) ((Provider) this.target).get();
        Encoding encoding = new Encoding("json");
        // The event is sent with JSON encoding and default priority; the transformer of kind 25
        // carries this delegate.
        TaggedTransformer transformer = new TaggedTransformer(25, this);
        ((TransportFactoryImpl) transportFactory).getTransport("FIREBASE_APPQUALITY_SESSION", encoding, transformer).schedule(
                new TransportEvent(sessionEvent, Priority.DEFAULT), new MultiTypeCallback(9));
    }

    public TaggedDelegate(Uri uri, ClipDescription clipDescription, Uri uri2) {
        this.kind = 26;
        // API 25 and newer use the platform input content type; older releases fall back to a
        // LazyPresenter holding the same three values.
        if (Build.VERSION.SDK_INT >= 25) {
            this.target = new PlatformInputContent(uri, clipDescription, uri2);
        } else {
            this.target = new LazyPresenter(false, uri, clipDescription, uri2);
        }
    }

    public TaggedDelegate() {
        this.kind = 27;
        // Count of 1, so one task outcome releases the latch.
        this.target = new CountDownLatch(1);
    }

    public TaggedDelegate(ContentInfo contentInfo) {
        this.kind = 24;
        // getClass() rejects a null ContentInfo at construction.
        contentInfo.getClass();
        this.target = (ContentInfo) contentInfo;
    }
}
