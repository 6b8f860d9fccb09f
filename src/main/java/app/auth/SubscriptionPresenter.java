/*
 * Drives the subscription screen's web flows: login, register and offer pages loaded into a
 * WebView, plus offline handling. startFlow records the entry point, then either shows the offline
 * page or hands the current user data to FlowActionHandler, which starts a flow. Each flow chain
 * loads a URL through the session manager, emits an initial unknown outcome, turns errors into
 * results with processOnError2 and delivers every PurchaseResult to onAction2 on the main thread.
 * onAction2 updates the activity, posts analytics and may start a follow-up flow. flowName,
 * flowEntryPoint and state are shared between these steps.
 */
package app.auth;

import com.raltalor.axelspringer.tablet.welt.R;

import android.app.Activity;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import de.minetor.hd.subscription.SubscriptionActivity;
import de.minetor.hd.subscription.SubscriptionView;
import de.minetor.hd.subscription.SubscriptionWebView;

import common.AlignmentNames;
import kotlin.jvm.internal.Intrinsics;
import reflection.BoundMethodReference;
import app.analytics.IomblEvent;
import app.analytics2.SubscriptionPurchased;
import app.analytics2.ViewOfferPage;
import archive.CallbackAdapter;
import app.archive.SubscriptionIntentFactory;
import app.cache.DeferredValue;
import app.auth2.Config;
import kotlinx.coroutines.flow.Flow;
import app.tracking.AnalyticsTracker;
import app.tracking.NativePageEvent;
import account.session.SessionRepository;
import constants.ConstantNames;
import license.LicenseXmlParser;
import mu.KLogger;
import network.ConnectivityChecker;
import kotlin.text.StringsKt;
import kotlin.NoWhenBranchMatchedException;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.rxkotlin.SubscribersKt;
import okhttp3.HttpUrl;

public final class SubscriptionPresenter {

    /**
     * Holds the subscriptions from startFlow, startLogin and FlowActionHandler so they can be
     * disposed together.
     */
    public final CompositeDisposable disposables;
    public final WebView webView;
    /**
     * Every method here casts this to SubscriptionActivity, so it must be that class.
     */
    public final SubscriptionView view;
    public final Flow events;
    public final ConnectivityChecker networkMonitor;
    public final AnalyticsTracker eventTracker;
    public final EpaperSessionManager interactor;

    /**
     * 1 after construction, 2 after a successful purchase, and 3 after an error handled by
     * processOnError2 or a ShowErrorPage when a flow name is set.
     */
    public int state;
    /**
     * Name of the running flow (login, register or offer), null until one starts; it tags the
     * failure event posted for ShowErrorPage.
     */
    public String flowName;
    /**
     * Set by startFlow; processOnError2 handles entry point 3 differently from the others.
     */
    public int flowEntryPoint;
    /**
     * Shared logger source; getLogger() is called for each message.
     */
    public static final SubscriptionIntentFactory logger = new SubscriptionIntentFactory();

    /**
     * The view must be non-null. A fixed cookie is set through the consent sync's cookie manager
     * before any flow can load a page, and the empty disposable container is then created.
     */
    public SubscriptionPresenter(SubscriptionView passView, SubscriptionWebView subscriptionWebView, Flow eventChannel, ConnectivityChecker networkMonitor, AnalyticsTracker analyticsTracker, EpaperSessionManager epaperSessionManager, NewsCookieManager consentSync) {
        Intrinsics.checkNotNullParameter(passView, "myPassView");
        this.view = passView;
        this.webView = subscriptionWebView;
        this.events = eventChannel;
        this.networkMonitor = networkMonitor;
        this.eventTracker = analyticsTracker;
        this.interactor = epaperSessionManager;
        this.state = 1;
        ((CookieManager) consentSync.cookieManager).setCookie(".news.example", "PS_DARKLAUNCH=off;path=/;domain=.news.example");
        this.disposables = new CompositeDisposable();
    }

    /**
     * Receives every PurchaseResult from the flow chains. It first compares the result with the
     * PurchaseOutcome constants and then checks its type. cancelled starts login and restored
     * starts register, so one flow can lead into another.
     */
    public static final void onAction2(SubscriptionPresenter subscriptionPresenter, PurchaseResult purchaseResult) {
        subscriptionPresenter.getClass();
        KLogger logger2 = logger.getLogger();
        DeferredValue event = new DeferredValue(16, purchaseResult);
        KLogger logHandler = logger2;
        logHandler.info(event);
        // failed is the result of a web view error; returning here leaves the screen unchanged.
        if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.failed)) {
            return;
        }
        if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.cancelled)) {
            subscriptionPresenter.startLogin();
        } else if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.restored)) {
            subscriptionPresenter.startRegister();
        } else if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.unknown)) {
            SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
            activity.getClass();
            activity.runOnUiThread(new SubscriptionViewToggle(activity, 1));
        } else if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.pending)) {
            SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
            activity.getClass();
            activity.runOnUiThread(new SubscriptionViewToggle(activity, 0));
        } else if (Intrinsics.areEqual(purchaseResult, PurchaseOutcome.idle)) {
            SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
            activity.setResult(-1, activity.getIntent());
            activity.finish();
        } else if (purchaseResult instanceof PurchaseSuccess) {
            subscriptionPresenter.state = 2;
            PurchaseSuccess purchaseSuccess = (PurchaseSuccess) purchaseResult;
            subscriptionPresenter.eventTracker.post(new SubscriptionPurchased(purchaseSuccess.productId));
            subscriptionPresenter.eventTracker.post(new PcpEvent("offer", "success"));
            subscriptionPresenter.eventTracker.post(new IomblEvent());
            SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
            SubscriptionWebView activityWebView = activity.webView;
            Intrinsics.checkNotNull(activityWebView);
            SubscriptionWebViewClient webViewClient = activity.webViewClient;
            Intrinsics.checkNotNull(webViewClient);
            // The activity's web view and its client must both be non-null here, or the checks
            // throw.
            activityWebView.setWebViewClient(webViewClient);
            SubscriptionWebView blankWebView = activity.webView;
            Intrinsics.checkNotNull(blankWebView);
            blankWebView.loadUrl("about:blank");
            String string;
            if (purchaseSuccess.userLoggedIn) {
                activity.runScriptOnWebView("file:///android_asset/mypass_html/purchaseCompletedLoggedIn.html");
                string = activity.getString(R.string.on_native_abo_completed_logged_in);
                Intrinsics.checkNotNullExpressionValue(string, "{\n            loadUrl(MY\u2026eted_logged_in)\n        }");
            } else {
                activity.runScriptOnWebView("file:///android_asset/mypass_html/purchaseCompletedLoggedOut.html");
                string = activity.getString(R.string.on_native_abo_completed_logged_out);
                Intrinsics.checkNotNullExpressionValue(string, "{\n            loadUrl(MY\u2026ted_logged_out)\n        }");
            }
            // The tracked page name comes from the string resource that matches the completion
            // page being shown.
            activity.tracker.post(new NativePageEvent(string));
            View shownWebView = activity.webView;
            Intrinsics.checkNotNull(shownWebView);
            // The web view is made visible only after the completion page has been requested.
            shownWebView.setVisibility(View.VISIBLE);
        } else if (purchaseResult instanceof ShowErrorPage) {
            // A failure event is posted and state is set to 3 only once a flow has started. The
            // error is shown in every case, and toggle mode 0 runs on the UI thread.
            String str = subscriptionPresenter.flowName;
            if (str != null) {
                subscriptionPresenter.state = 3;
                subscriptionPresenter.eventTracker.post(new PcpEvent(str, "failure"));
            }
            SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
            activity.showPurchaseError();
            activity.runOnUiThread(new SubscriptionViewToggle(activity, 0));
        } else {
            // Any other PurchaseResult type throws.
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Handles an error that reaches the subscriber instead of being mapped by onErrorReturn. It
     * logs the throwable and shows the purchase error, and leaves state and flowName unchanged.
     */
    public static final void onError2(SubscriptionPresenter subscriptionPresenter, Throwable th) {
        subscriptionPresenter.getClass();
        KLogger logger2 = logger.getLogger();
        ErrorLogMessage errorLogMessage = new ErrorLogMessage(4, th);
        KLogger logHandler = logger2;
        logHandler.error(th, errorLogMessage);
        SubscriptionActivity activity = (SubscriptionActivity) subscriptionPresenter.view;
        activity.showPurchaseError();
        activity.runOnUiThread(new SubscriptionViewToggle(activity, 0));
    }

    /**
     * Loads the offer page for page kind i. source names where the offer was opened (menu or
     * paywall) and goes into the ViewOfferPage event.
     */
    public static final void startOffer(SubscriptionPresenter subscriptionPresenter, String str, int i) {
        subscriptionPresenter.flowName = "offer";
        subscriptionPresenter.eventTracker.post(new ViewOfferPage(str, ConstantNames.pageKind(i)));
        subscriptionPresenter.eventTracker.post(new PcpEvent("offer", "start"));
        EpaperSessionManager epaperSessionManager = subscriptionPresenter.interactor;
        WebView webView = subscriptionPresenter.webView;
        Flow eventSource = subscriptionPresenter.events;

        epaperSessionManager.getClass();
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(eventSource, "events");
        Observable concatMap;
        Observable observeOn;
        // The URL and the tracked page kind both come from i, so they always match.
        String subUrl = ConstantNames.offerUrl(i);
        concatMap = epaperSessionManager.loadUrl(webView, subUrl, eventSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .concatMap(new MultiTypeCallback(1));
        observeOn = concatMap.startWith(PurchaseOutcome.unknown);
        // Errors end the chain with a result from processOnError2 tagged offer (mode 2).
        Observable ob = observeOn.onErrorReturn(new CallbackAdapter(13, new ProcessErrorMapper(subscriptionPresenter, 2)));
        BoundMethodReference functionReference = new BoundMethodReference(1, subscriptionPresenter, SubscriptionPresenter.class, "onAction", "onAction(Lde/minetor/hd/subscription/SubscriptionPresenter$Action;)V", 0, 6);
        BoundMethodReference functionReference2 = new BoundMethodReference(1, subscriptionPresenter, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 7);
        Intrinsics.checkNotNullExpressionValue(ob, "onErrorReturn { processOnError(it, FLOW_OFFER) }");
        LicenseXmlParser.subscribeSafely(ob, functionReference2, functionReference);
    }

    /**
     * Maps a chain error to a final result. It logs the error, sets state to 3 and posts a failure
     * event when a flow name is given. Entry point 3, or a message containing USER_CANCELED
     * (case-sensitive), gives idle, which closes the screen; anything else gives ShowErrorPage.
     * Example: entry point 1 with the message "Purchase failed: USER_CANCELED" yields idle, while
     * a null message yields ShowErrorPage.
     */
    public final PurchaseResult processOnError2(String str, Throwable th) {
        KLogger logger2 = logger.getLogger();
        ErrorLogMessage errorLogMessage = new ErrorLogMessage(5, th);
        KLogger logHandler = logger2;
        logHandler.error(th, errorLogMessage);
        this.state = 3;
        if (str != null) {
            this.eventTracker.post(new PcpEvent(str, "failure"));
        }
        if (this.flowEntryPoint != 3) {
            String message = th.getMessage();
            if (message == null || !StringsKt.contains(message, "USER_CANCELED", false)) {
                return new ShowErrorPage(th);
            }
        }
        return PurchaseOutcome.idle;
    }

    /**
     * Validates the entry point, records it for processOnError2 and applies toggle mode 1. It then
     * either handles the offline case or starts the flow with the current user data. productId and
     * fallback are only passed on to FlowActionHandler.
     */
    public final void startFlow(final Activity activity, int entryPoint, final String productId, final int fallback) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        AlignmentNames.checkEnumArgument(entryPoint, "flowEntryPoint");
        flowEntryPoint = entryPoint;
        SubscriptionActivity passView = (SubscriptionActivity) view;
        passView.getClass();
        passView.runOnUiThread(new SubscriptionViewToggle(passView, 1));
        // Offline, the offline page is shown (or the screen closes); the flow itself starts only
        // when online.
        if (!networkMonitor.isOnline()) {
            // Entry point 3 closes the screen with RESULT_OK instead of showing the offline page,
            // as processOnError2 does for that entry point.
            if (entryPoint == 3) {
                passView.setResult(-1, passView.getIntent());
                passView.finish();
            } else {
                SubscriptionWebView activityWebView = passView.webView;
                Intrinsics.checkNotNull(activityWebView);
                SubscriptionWebViewClient webViewClient = passView.webViewClient;
                Intrinsics.checkNotNull(webViewClient);
                // The activity's own client is put back before the local offline page is loaded.
                activityWebView.setWebViewClient(webViewClient);
                passView.runScriptOnWebView("file:///android_asset/mypass_html/purchaseOfflineError.html");
                String string = passView.getString(R.string.on_native_abo_offline);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.on_native_abo_offline)");
                passView.tracker.post(new NativePageEvent(string));
                passView.getClass();
                passView.runOnUiThread(new SubscriptionViewToggle(passView, 0));
            }
            return;
        }
        final EpaperSessionManager epaperSessionManager = this.interactor;
        epaperSessionManager.getClass();
        KLogger logger2 = EpaperSessionManager.Companion.getLogger();
        LogMessage userDataMessage = LogMessage.USER_DATA;
        logger2.info(userDataMessage);

        // Single.just reads the session manager's state when startFlow runs; only delivery moves
        // to the main thread.
        io.reactivex.Single userDataSource = io.reactivex.Single.just(epaperSessionManager.state).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        BoundMethodReference onError = new BoundMethodReference(1, this, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 1);
        // On success the UserData goes to FlowActionHandler, which chooses the flow from the entry
        // point.
        FlowActionHandler onSuccess = new FlowActionHandler(entryPoint, this, fallback, activity, productId);
        Disposable subscription = SubscribersKt.subscribeBy(userDataSource, onError, onSuccess);
        this.disposables.add(subscription);
    }

    /**
     * Loads the login URL from the session repository config into the web view, using the same
     * chain shape as the other flows. Both loginUrl and registerUrl must be non-null, or the
     * checks throw.
     */
    public final void startLogin() {
        flowName = "login";
        eventTracker.post(new PcpEvent("login", "start"));
        EpaperSessionManager interactor = this.interactor;
        final WebView webView = this.webView;
        Flow events = this.events;
        interactor.getClass();
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(events, "events");
        KLogger logger2 = EpaperSessionManager.Companion.getLogger();
        logger2.info(LogMessage.LOGIN);
        Config tokenStore = ((SessionRepository) interactor.getApi()).config;
        HttpUrl urlLogin = tokenStore.loginUrl;
        Intrinsics.checkNotNullParameter(urlLogin, "loginUrl");
        Intrinsics.checkNotNullParameter(tokenStore.registerUrl, "registerUrl");
        Observable observeOn = interactor.loadUrl(webView, urlLogin.toString(), events).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MultiTypeCallback multiTypeCallback = new MultiTypeCallback(2);
        Observable concatMap = observeOn.concatMap(multiTypeCallback);
        // unknown is emitted first so the view reacts before the page loads.
        Observable startWith = concatMap.startWith(PurchaseOutcome.unknown);
        // Errors map to a result tagged login (mode 0).
        Observable onErrorReturn = startWith.onErrorReturn(new CallbackAdapter(14, new ProcessErrorMapper(this, 0)));
        BoundMethodReference functionReference = new BoundMethodReference(1, this, SubscriptionPresenter.class, "onAction", "onAction(Lde/minetor/hd/subscription/SubscriptionPresenter$Action;)V", 0, 2);
        BoundMethodReference functionReference2 = new BoundMethodReference(1, this, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 3);
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn { processOnError(it, FLOW_LOGIN) }");
        final Disposable subscription = LicenseXmlParser.subscribeSafely(onErrorReturn, functionReference2, functionReference);
        this.disposables.add(subscription);
    }

    /**
     * Works like startLogin, but loads registerUrl and tags errors register (mode 4).
     */
    public final void startRegister() {
        flowName = "register";
        eventTracker.post(new PcpEvent("register", "start"));
        EpaperSessionManager interactor = this.interactor;
        final WebView webView = this.webView;
        Flow events = this.events;
        interactor.getClass();
        Intrinsics.checkNotNullParameter(webView, "webView");
        Intrinsics.checkNotNullParameter(events, "events");
        KLogger logger2 = EpaperSessionManager.Companion.getLogger();
        logger2.info(LogMessage.REGISTER);
        Config tokenStore = ((SessionRepository) interactor.getApi()).config;
        Intrinsics.checkNotNullParameter(tokenStore.loginUrl, "loginUrl");
        HttpUrl urlRegister = tokenStore.registerUrl;
        Intrinsics.checkNotNullParameter(urlRegister, "registerUrl");
        Observable observeOn = interactor.loadUrl(webView, urlRegister.toString(), events).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        MultiTypeCallback multiTypeCallback = new MultiTypeCallback(3);
        Observable concatMap = observeOn.concatMap(multiTypeCallback);
        Observable startWith = concatMap.startWith(PurchaseOutcome.unknown);

        Observable onErrorReturn = startWith.onErrorReturn(new CallbackAdapter(15, new ProcessErrorMapper(this, 4)));
        BoundMethodReference functionReference = new BoundMethodReference(1, this, SubscriptionPresenter.class, "onAction", "onAction(Lde/minetor/hd/subscription/SubscriptionPresenter$Action;)V", 0, 10);
        BoundMethodReference functionReference2 = new BoundMethodReference(1, this, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 11);
        Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn { this.pro\u2026rror(it, FLOW_REGISTER) }");
        LicenseXmlParser.subscribeSafely(onErrorReturn, functionReference2, functionReference);
    }
}
