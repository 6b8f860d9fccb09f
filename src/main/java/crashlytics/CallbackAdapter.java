/*
 * Packs many small callback bodies into one class. The constructor stores a selector and a target,
 * and each callback casts the target to the type its branch expects, then forwards or handles the
 * call. Branches cover sending tracking events to several analytics back ends, billing purchase
 * results, a fallback when a subscription check fails, PDF viewer wiring, task continuations for
 * messaging tokens and report uploads, and task cancellation. Nothing is shared between calls
 * except the two final fields. An instance must therefore be built with a kind whose branch
 * matches the target's runtime type, or the cast fails with ClassCastException only when the
 * callback fires.
 */
package crashlytics;

import kotlin.jvm.internal.Intrinsics;

import app.tracking.BasePageEvent;
import app.tracking.NativePageEvent;
import app.tracking.TrackingKeyProvider;
import app.tracking.TrackingParams;

import com.android.billingclient.api.BillingResult;

import checks.Preconditions;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;

import insets.InsetsListener;
import insets.ViewInsets;

import viewer.HostAction;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;

import app.analytics.AnalyticsEventRelay;
import app.analytics.AppsFlyerTracker;
import app.analytics.IolSessionStarter;
import app.analytics.IomblEvent;
import app.analytics.TealiumTracker;

import com.android.billingclient.api.Purchase;
import com.appsflyer.AppsFlyerLib;
import com.braze.models.cards.ICardListener;
import com.braze.models.outgoing.BrazeProperties;
import com.braze.ui.feed.view.BaseFeedCardView;
import com.google.android.gms.internal.measurement.j1;
import com.google.firebase.messaging.D_2;
import com.google.firebase.messaging.FirebaseMessaging;
import com.pspdfkit.document.printing.PrintActivity;
import com.pspdfkit.document.sharing.DocumentSharingController;
import com.pspdfkit.internal.d7;
import com.pspdfkit.internal.dk;
import com.pspdfkit.internal.ee;
import com.pspdfkit.internal.hl;
import com.pspdfkit.internal.ke;
import com.pspdfkit.internal.ng;
import com.pspdfkit.internal.t_2;
import com.pspdfkit.internal.tq;
import com.pspdfkit.internal.ui.views.ValueSliderView;
import com.pspdfkit.internal.views.document.DocumentView;
import com.pspdfkit.ui.PdfOutlineView;
import com.pspdfkit.ui.PdfReaderView;
import com.pspdfkit.ui.PdfThumbnailBar;
import com.pspdfkit.ui.PdfThumbnailGrid;
import com.pspdfkit.ui.editor.UnitSelectionEditText;
import com.pspdfkit.ui.k0_2;

import de.daltalix.lib.IOLSession;
import de.daltalix.lib.IOLViewEvent;
import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.common.MultiIdentifierBuilder;
import de.daltalix.lib.iomb.measurements.common.config.ConfigData;

import tasks.CancelListener;
import tasks.SuccessListener;
import tasks.TaskContinuation;
import tasks.TaskExecutionException;
import tasks.TaskHandle;
import tasks.TaskRecord;

import app.auth.SubscriptionDependencies;
import app.auth.SubscriptionStatus;
import app.auth.UserData;

import io.reactivex.android.schedulers.AndroidSchedulers;

import account.session.FlowHolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import app.analytics2.AcceptedAll;
import app.analytics2.AnyConsent;
import app.analytics2.BrazeTracker;
import app.analytics2.Idle;
import app.analytics2.RejectedAll;
import app.analytics2.SubscriptionInitiated;
import app.analytics2.SubscriptionPurchased;
import app.analytics2.ViewOfferPage;

import app.billing.BillingManager;

import app.auth2.ErrorResult;
import app.auth2.OkResult;
import app.auth2.PurchasesUpdated;

import app.model.TextSelection;

import app.pagegrid.ThumbnailBarHost;
import app.pagegrid.ThumbnailBarView;

import dialogs.DismissListener;

import inject.ComponentProvider;
import inject.DeferredHandler;

import mu.KLogger;
import messages.RequestCallback;

import logs.SessionFlows;

import sharing.ShareTarget;
import dispatch.DeferredTask;

import bookmarks.BookmarkAdapter;
import bookmarks.DeferredAction;

import reactive.CallableSingle;

import tuples.Tuple;
import app.util.Pair2;

import ads.AdRepository;

import reporting.ReportUploader;
import reports.ReportEntry;

import documentviews.DocumentViewListener;

import pdf.model.OutlineElement;

import collections.CollectionSizes;
import collections.CollectionUtils;
import collections.EmptyLists;

import functions.Callback;
import functions.Consumer;
import functions.Mapper;

/**
 * Shared callback object; {@code kind} selects which behaviour a callback method runs
 * and {@code target} is the object it works on.
 */
public final class CallbackAdapter implements DeferredHandler, hl.b_2, Consumer, TaskContinuation, CancelListener, SuccessListener, DismissListener, dk.c_2, Callback, ke.a_2, Mapper, InsetsListener, HostAction, ICardListener {
    /**
     * Selects the branch in accept, onCancel, apply, then and apply_2; methods with a
     * single behaviour ignore it.
     */
    public final int kind;
    /**
     * The object the chosen branch acts on; in the multi-branch methods its required type changes
     * with kind, so the same target can be valid for one kind and fail for another.
     */
    public final Object target;

    /**
     * Stores both values without checking them, so a wrong pairing of kind and target shows up
     * only at callback time.
     */
    public CallbackAdapter(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Closes the print activity held as target as soon as the dismiss callback fires.
     */
    @Override
    public void onDismissed() {
        ((PrintActivity) this.target).finish();
    }

    /**
     * Keeps the view's current left, top and right padding and replaces only the bottom padding
     * with the bottom inset. For example, a bottom inset of 48 sets the bottom padding to 48
     * whatever it was before. The insets are then returned unchanged.
     */
    @Override
    public ViewInsets onApplyInsets(View v, ViewInsets insets) {
        int i = PdfThumbnailBar.e;
        View view = (ThumbnailBarView) this.target;
        view.setPadding(view.getPaddingLeft(), view.getPaddingTop(), view.getPaddingRight(), insets.bottom());
        return insets;
    }

    /**
     * Forwards the card refresh to the target feed card view through its static helper.
     */
    public void refreshCard() {
        BaseFeedCardView.b((BaseFeedCardView) this.target);
    }

    /**
     * Dispatches on kind: 16 and 17 push a list of drawable providers into a thumbnail view, 9
     * passes a failure to an annotation view, 2 sends a tracking event to every analytics back
     * end, and any other kind hands a share target to a deferred sharing task.
     */
    @Override
    public void accept(Object obj) {
        switch (this.kind) {
            case 16:
                List list = (List) obj;
                com.pspdfkit.internal.views.utils.a_2 thumbnailView = ((PdfThumbnailBar) this.target).b;
                // When the bar has no thumbnail view the list is dropped; nothing keeps it to
                // apply later.
                if (thumbnailView != null) {
                    ((ThumbnailBarHost) thumbnailView).setDrawableProviders(list);
                    return;
                }
                return;
            case 17:
                ((PdfThumbnailGrid) this.target).r.setDrawableProviders((List) obj);
                return;
            case 9:
                com.pspdfkit.internal.views.annotations.h.a((com.pspdfkit.internal.views.annotations.h) this.target, (Throwable) obj);
                return;
            case 2:
                TrackingParams event = (TrackingParams) obj;
                AnalyticsEventRelay analyticsEventRelay = (AnalyticsEventRelay) this.target;
                analyticsEventRelay.getClass();
                // Every event gets the same fixed app and device fields before any tracker sees
                // it, so each back end receives them; the device class is always sent as Tablet,
                // whatever the device is.
                event.addParam("app_version", "6.6.2302");
                event.addParam("app_os", "Android");
                event.addParam("app_os_version", Build.VERSION.RELEASE);
                event.addParam("user_deviceClass", "Tablet");
                event.addParam("user_device", Build.MODEL);
                TealiumTracker tealiumTracker = analyticsEventRelay.tealiumTracker;
                tealiumTracker.getClass();
                // Only events that carry a tracking key go to the view tracker; other events skip
                // this step and still reach the trackers below.
                if (event instanceof TrackingKeyProvider) {
                    Map eventParams = Collections.unmodifiableMap(event.params);
                    Intrinsics.checkNotNullExpressionValue(eventParams, "event.params");
                    LinkedHashMap map = tealiumTracker.userAttributes();
                    // Event params are copied first and user attributes are put over them, so on a
                    // duplicate key the user attribute wins; if both define the same key, the
                    // attribute's value is what gets sent.
                    LinkedHashMap linkedHashMap = new LinkedHashMap(eventParams);
                    linkedHashMap.putAll(map);
                    KLogger logSink = TealiumTracker.logger.getLogger();
                    RequestCallback requestCallback = new RequestCallback(1, event, linkedHashMap);
                    KLogger logHandler = (KLogger) logSink;
                    logHandler.debug(requestCallback);
                    String trackingKey = ((TrackingKeyProvider) event).trackingKey();
                    tealiumTracker.tealium.trackView(trackingKey, linkedHashMap);
                }
                BrazeTracker brazeTracker = analyticsEventRelay.sessionManager.brazeTracker;
                brazeTracker.getClass();
                // This chain is exclusive, so an event matching an earlier type is never tested
                // against later ones. Accept-all logs consent true with its vendors, partial
                // consent logs false with its vendors, and reject-all logs false with no vendors
                // and the privacy-manager flag false.
                if (event instanceof AcceptedAll) {
                    AcceptedAll acceptedAll = (AcceptedAll) event;
                    brazeTracker.logConsentChoice(acceptedAll.vendors, true, acceptedAll.isPrivacyManager);
                } else if (event instanceof AnyConsent) {
                    AnyConsent anyConsent = (AnyConsent) event;
                    brazeTracker.logConsentChoice(anyConsent.vendors, false, anyConsent.isPrivacyManager);
                } else if (event instanceof RejectedAll) {
                    brazeTracker.logConsentChoice(null, false, false);
                } else if (event instanceof NativePageEvent) {
                    String menuName = ((NativePageEvent) event).menuName();
                    BrazeProperties properties = new BrazeProperties();
                    properties.addProperty("Menu", menuName);
                    brazeTracker.logEvent("Menu Click", properties);
                } else if (event instanceof ViewOfferPage) {
                    ViewOfferPage viewOfferPage = (ViewOfferPage) event;
                    BrazeProperties properties2 = new BrazeProperties();
                    properties2.addProperty("mode_parameter", viewOfferPage.modeParameter);
                    properties2.addProperty("offer_page_kind", viewOfferPage.pageKind);
                    brazeTracker.logEvent("View_Offerpage", properties2);
                } else if (event instanceof SubscriptionInitiated) {
                    String productId = ((SubscriptionInitiated) event).productId;
                    BrazeProperties properties3 = new BrazeProperties();
                    properties3.addProperty("product_id", productId);
                    brazeTracker.logEvent("Subscription_Initiated", properties3);
                } else if (event instanceof SubscriptionPurchased) {
                    String productId2 = ((SubscriptionPurchased) event).productId;
                    BrazeProperties properties4 = new BrazeProperties();
                    properties4.addProperty("product_id", productId2);
                    brazeTracker.logEvent("Subscription_Purchased", properties4);
                } else if (Intrinsics.areEqual(event, Idle.instance)) {
                    BrazeProperties properties5 = new BrazeProperties();
                    brazeTracker.logEvent("Subscription_Manage", properties5);
                }
                IolSessionStarter iolSessionStarter = analyticsEventRelay.iolSessionStarter;
                iolSessionStarter.getClass();
                // Page views are reported only once the session starter is initialized and only
                // for page events; each of the two session objects may still be null and is then
                // skipped on its own.
                if (iolSessionStarter.initialized && (event instanceof BasePageEvent)) {
                    BasePageEvent basePageEvent = (BasePageEvent) event;
                    IOLViewEvent iOLViewEvent = new IOLViewEvent(IOLViewEvent.IOLViewEventType.Appeared, basePageEvent.ivwCode(), null);
                    IOLSession iOLSession = iolSessionStarter.session;
                    if (iOLSession != null) {
                        iOLSession.logEvent(iOLViewEvent);
                    }
                    de.daltalix.lib.iomb.IOLViewEvent iOLViewEvent2 = new de.daltalix.lib.iomb.IOLViewEvent(de.daltalix.lib.iomb.IOLViewEvent.IOLViewEventType.Appeared, basePageEvent.ivwCode(), null, null, 8, null);
                    Measurement measurement = iolSessionStarter.measurement;
                    if (measurement != null) {
                        measurement.logEvent(iOLViewEvent2);
                    }
                }
                AppsFlyerTracker appsFlyerTracker = analyticsEventRelay.appsFlyerTracker;
                appsFlyerTracker.getClass();
                // Only this event type triggers purchase tracking; every other event ends the
                // fan-out here without further work.
                if (event instanceof IomblEvent) {
                    appsFlyerTracker.trackSubscriptionPurchase();
                    return;
                }
                return;
            // Here the target is another adapter whose own target is the sharing controller. A
            // null adapter makes the share a no-op; otherwise a deferred task built from the
            // controller and the chosen share target is handed to the worker.
            default:
                ShareTarget shareTarget = (ShareTarget) obj;
                CallbackAdapter adapter = (CallbackAdapter) this.target;
                if (adapter != null) {
                    tq worker = ng.v();
                    DeferredTask task = new DeferredTask(22, (DocumentSharingController) adapter.target, shareTarget);
                    ((t_2) worker).b(task);
                }
                return;
        }
    }

    /**
     * Matches when the boxed page index equals the selection's page; a null argument throws
     * NullPointerException on unboxing.
     */
    @Override
    public boolean c(Object obj) {
        return ((Integer) obj).intValue() == ((TextSelection) this.target).page;
    }

    /**
     * Kind 5 passes the target intent to a static messaging helper, kind 6 forwards null to the
     * target's b field, and any other kind cancels the target future with false, which leaves a
     * task that is already running uninterrupted.
     */
    @Override
    public void onCancel(TaskHandle task) {
        switch (this.kind) {
            case 5:
                com.google.firebase.messaging.B_2.b((Intent) this.target);
                return;
            case 6:
                ((D_2) this.target).b.d(null);
                return;
            default:
                ((ScheduledFuture) this.target).cancel(false);
                return;
        }
    }

    /**
     * Receives the component that SwappableProvider registered for in its constructor; the
     * provider's value replaces whatever the target's atomic reference held, so later queries on
     * the target delegate to it.
     */
    @Override
    public void onResult(ComponentProvider provider) {
        SwappableProvider deferredNativeProvider = (SwappableProvider) this.target;
        deferredNativeProvider.getClass();
        Log.isLoggable("FirebaseCrashlytics", 3);
        SwappableProvider provider2 = (SwappableProvider) provider.get();
        deferredNativeProvider.current.set(provider2);
    }

    /**
     * Forwards the successful task result, together with the messaging target, to the target
     * class's static h helper.
     */
    @Override
    public void onSuccess(Object obj) {
        FirebaseMessaging.h((FirebaseMessaging) this.target, (com.google.firebase.messaging.y_2) obj);
    }

    /**
     * Every response is first broadcast on the shared event flow. The manager's own channel then
     * gets an error for any non-zero code or null list, or else the list itself. Only the success
     * path adds the mapped purchases to the manager's state list.
     */
    public void onSkuDetailsResponse(BillingResult billingResponse, List list) {
        BillingManager manager = (BillingManager) this.target;
        Intrinsics.checkNotNullParameter(manager, "this$0");
        Intrinsics.checkNotNullParameter(billingResponse, "billingResult");
        MutableSharedFlow eventChannel = FlowHolder.sharedEvents;
        // One empty list serves as the fallback for a null response list here and, further down,
        // for a null state value.
        List purchases = EmptyLists.EMPTY;
        eventChannel.tryEmit(new PurchasesUpdated(billingResponse, list != null ? CollectionUtils.toList(list) : purchases));
        int i = billingResponse.getResponseCode();
        MutableSharedFlow eventChannel2 = manager.channel;
        // Zero is the OK response code; an OK response that carries a null list is still treated
        // as an error.
        if (i != 0 || list == null) {
            eventChannel2.tryEmit(new ErrorResult(billingResponse));
            return;
        }
        eventChannel2.tryEmit(new OkResult(list));
        // Pre-sizes the mapped list from the input list, with 10 given to sizeOrDefault as the
        // fallback capacity.
        ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Purchase purchase = (Purchase) it.next();
            Intrinsics.checkNotNull(purchase);
            arrayList.add(j1.x(purchase).a);
        }
        // The stored list is combined with the new items through plus, with the empty list
        // standing in when the state holds null, and the result is written back as the new state.
        MutableStateFlow stateFlowHolder = manager.state;
        List list2 = (List) stateFlowHolder.getValue();
        if (list2 != null) {
            purchases = list2;
        }
        List updated = CollectionUtils.plus(purchases, arrayList);
        stateFlowHolder.setValue(updated);
    }

    /**
     * Kind 14 injects a cached stylesheet into HTML and returns a Single that runs a deferred
     * action on the reader and its web view, observed on the main thread. Kinds 19 and 20 delegate
     * to static builder helpers, 23 starts an ad fetch, and any other kind maps a failed
     * subscription check to a fallback status.
     */
    @Override
    public Object apply(Object obj) {
        switch (this.kind) {
            case 14:
                String str = (String) obj;
                PdfReaderView pdfReaderView = (PdfReaderView) this.target;
                WebView webView = pdfReaderView.e;
                String str2 = PdfReaderView.m;
                // The CSS asset is read only once per view and then cached on it, so later calls
                // reuse the decoded string.
                if (pdfReaderView.h == null) {
                    try {
                        InputStream inputStream = pdfReaderView.getContext().getAssets().open(str2);
                        // Reads in 65535-byte chunks into a buffer that starts at 102400 bytes; a
                        // negative read count marks end of stream, and the collected bytes are
                        // then decoded as UTF-8.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(102400);
                        byte[] bArr = new byte[65535];
                        while (true) {
                            int read = inputStream.read(bArr);
                            if (read >= 0) {
                                byteArrayOutputStream.write(bArr, 0, read);
                            } else {
                                byte[] bytes = byteArrayOutputStream.toByteArray();
                                pdfReaderView.h = new String(bytes, StandardCharsets.UTF_8);
                                break;
                            }
                        }
                    } catch (IOException unused) {
                        // A missing or unreadable asset is turned into an unchecked state error
                        // that names the asset path, rather than a recoverable failure.
                        throw new IllegalStateException(ee.a(new StringBuilder("Could not read shape CSS style ("), str2, ") from assets."));
                    }
                }
                // Only the first head tag gets the style block, and HTML without one is kept
                // unchanged.
                pdfReaderView.l = str.replaceFirst("<head>", "<head><style>" + pdfReaderView.h + "</style>");
                DeferredAction deferredAction = new DeferredAction(6, pdfReaderView, webView);
                return new CallableSingle(2, deferredAction).observeOn(AndroidSchedulers.mainThread());
            case 19:
                return MultiIdentifierBuilder.d((MultiIdentifierBuilder) this.target, (Tuple) obj);
            case 20:
                return MultiIdentifierBuilder.b((ConfigData) this.target, (Throwable) obj);
            case 23:
                Pair2 pair = (Pair2) obj;
                // The pair's first and second strings become the first and third fetch arguments
                // around a fixed middle value.
                return ((AdRepository) this.target).adSystem.fetch((String) pair.first, "wapexamplede", (String) pair.second);
            // Turns a failed subscription check into a value instead of an error. It uses the two
            // subscription flags of the cached user data when present, or else both false, so a
            // user with no cache counts as unsubscribed.
            default:
                Throwable throwable = (Throwable) obj;
                SubscriptionDependencies dependencies = (SubscriptionDependencies) this.target;
                Intrinsics.checkNotNullParameter(dependencies, "this$0");
                Intrinsics.checkNotNullParameter(throwable, "throwable");
                SubscriptionStatus subscriptionStatus;
                try {
                    SessionFlows.log("Error during checkSubscription: " + throwable);
                    UserData cachedUserData = dependencies.appConfig.getCachedUserData();
                    if (cachedUserData != null) {
                        SessionFlows.log("Using cachedUserData");
                        subscriptionStatus = new SubscriptionStatus(cachedUserData.hasValidSubscription, cachedUserData.hasValidEPaperSubscription);
                    } else {
                        SessionFlows.log("NO cachedUserData available");
                        subscriptionStatus = new SubscriptionStatus(false, false);
                    }
                    SessionFlows.log("Subscription status: (" + subscriptionStatus + ")");
                } finally {
                    SessionFlows.record(throwable);
                }
                return subscriptionStatus;
        }
    }

    /**
     * Kind 4 unwraps a completed registration task into a token string, kind 24 reports whether a
     * report task succeeded and deletes the report file, and any other kind releases one latch
     * count. Any throwable, checked or not, leaves through sneakyThrow unchanged.
     */
    @Override
    public Object then(Object value) throws IOException {
        TaskHandle task = (TaskHandle) value;
        try {
            switch (this.kind) {
                case 4:
                    ((com.google.firebase.messaging.l_2) this.target).getClass();
                    TaskRecord record = (TaskRecord) task;
                    Object result;
                    // The record is read under its lock so the completion flags and the outcome
                    // are seen together; the task must already be complete when this runs.
                    synchronized (record.lock) {
                        Preconditions.checkState("Task is not yet complete", record.complete);
                        // Cancellation is checked before any stored failure, so a cancelled task
                        // always surfaces as CancellationException.
                        if (record.canceled) {
                            throw new CancellationException("Task is already canceled.");
                        }
                        // An IOException failure is rethrown as it is, so callers see the original
                        // exception, while any other failure is wrapped in TaskExecutionException.
                        if (IOException.class.isInstance(record.exception)) {
                            throw (Throwable) IOException.class.cast(record.exception);
                        }
                        Exception exception = record.exception;
                        if (exception != null) {
                            throw new TaskExecutionException(exception);
                        }
                        result = record.result;
                    }
                    // A null bundle means the service gave no answer at all.
                    BaseBundle bundle = (Bundle) result;
                    if (bundle == null) {
                        throw new IOException("SERVICE_NOT_AVAILABLE");
                    }
                    // A registration id is returned first, and failing that the unregistered
                    // value. Only when both are absent is the error field examined: RST maps to
                    // INSTANCE_ID_RESET, any other error becomes the message, and a missing error
                    // is reported as SERVICE_NOT_AVAILABLE.
                    String string = bundle.getString("registration_id");
                    if (string == null) {
                        string = bundle.getString("unregistered");
                        if (string == null) {
                            String error = bundle.getString("error");
                            if ("RST".equals(error)) {
                                throw new IOException("INSTANCE_ID_RESET");
                            }
                            if (error != null) {
                                throw new IOException(error);
                            }
                            bundle.toString();
                            new Throwable();
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                    }
                    return string;
                case 24:
                    ((ReportUploader) this.target).getClass();
                    boolean sent;
                    // The report file is deleted only when the task succeeded, and the result is
                    // true whether or not the delete worked; a failed task yields false and leaves
                    // the file in place.
                    if (task.isSuccessful()) {
                        ReportEntry report = (ReportEntry) task.getResult();
                        String sessionId = report.sessionId;
                        Log.isLoggable("FirebaseCrashlytics", 3);
                        File file = report.file;
                        if (file.delete()) {
                            file.getPath();
                            Log.isLoggable("FirebaseCrashlytics", 3);
                        } else {
                            file.getPath();
                        }
                        sent = true;
                    } else {
                        task.getException();
                        sent = false;
                    }
                    return sent;
                // Releases one count of the target latch without inspecting the task's outcome, so
                // a waiter is freed even after a failure.
                default:
                    ((CountDownLatch) this.target).countDown();
                    return null;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only tells Java that this path ends
            // here.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Hands the edited field and its new value to the target slider's static helper.
     */
    @Override
    public void a(UnitSelectionEditText unitEditText, int value) {
        ValueSliderView.b((ValueSliderView) this.target, unitEditText, value);
    }

    /**
     * Passes the target listener to the document view supplied by the caller.
     */
    @Override
    public void a(DocumentView documentView) {
        documentView.a((DocumentViewListener) this.target);
    }

    /**
     * Kind 12 passes the target outline element to the host's i field, and does nothing when that
     * field is null; any other kind sets the target bookmark adapter on the host's h field and
     * then calls k.
     */
    @Override
    public void apply_2(Object obj) {
        Object obj2 = this.target;
        int i = this.kind;
        k0_2 documentHost = (k0_2) obj;
        switch (i) {
            case 12:
                int i3 = PdfOutlineView.r;
                d7 d7Var = documentHost.i;
                if (d7Var != null) {
                    d7Var.a((OutlineElement) obj2);
                    return;
                }
                return;
            default:
                int i2 = PdfOutlineView.r;
                documentHost.h.setBookmarkViewAdapter((BookmarkAdapter) obj2);
                documentHost.k();
                return;
        }
    }

    // Rethrows any throwable unchecked, so checked exceptions pass through undeclared.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
