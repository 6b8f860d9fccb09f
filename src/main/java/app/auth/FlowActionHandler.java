/*
 * Runs the step that startFlow schedules once the user data is available. It logs the start, turns
 * the stored entry point into an action through AlignmentUtils.actionFor and starts the matching
 * flow on the presenter. Login, register and the menu and paywall offers are delegated to
 * SubscriptionPresenter methods. The inline offer and the product purchase build their own Rx
 * chains here, map errors through ProcessErrorMapper and send each result to the presenter's
 * onAction and onError references.
 */
package app.auth;

import android.app.Activity;
import android.webkit.WebView;

import kotlin.jvm.functions.Function1;
import emitter.EmitterAction;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.runtime.StringCallbackType;
import reflection.BoundMethodReference;
import app.analytics2.SubscriptionInitiated;
import archive.CallbackAdapter;
import kotlinx.coroutines.flow.Flow;
import license.LicenseXmlParser;
import mu.KLogger;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import kotlin.Unit;
import util.AlignmentUtils;

/**
 * A one-argument Kotlin function object whose constructor captures everything a flow needs, so
 * invoke only receives the UserData.
 */
public final class FlowActionHandler extends Lambda implements Function1 {

    /**
     * Only action 5 reads this; there a null value makes invoke throw.
     */
    public final String productId;
    public final Activity activity;
    public final SubscriptionPresenter presenter;
    /**
     * Offer page kind for startOffer; the value 0 is replaced by 1 before use.
     */
    public final int fallback;
    /**
     * Raw entry point from startFlow; it is logged and passed to actionFor rather than used to
     * pick a case directly.
     */
    public final int flowEntryPoint;

    public FlowActionHandler(int i, SubscriptionPresenter subscriptionPresenter, int i2, Activity activity, String str) {
        super(1);
        this.flowEntryPoint = i;
        this.presenter = subscriptionPresenter;
        this.fallback = i2;
        this.activity = activity;
        this.productId = str;
    }

    /**
     * Receives the UserData that startFlow's Single emits on the main thread; the data is only
     * logged, and no branch reads it.
     */
    public final Object invoke(Object obj) {
        UserData userData = (UserData) obj;
        int action;
        Observable concatMap;

        // FlowStartLog is a Function0, so the message string is built only if the logger evaluates
        // it at info level.
        KLogger logger2 = SubscriptionPresenter.logger.getLogger();
        FlowStartLog flowStartLog = new FlowStartLog(this.flowEntryPoint, userData);
        KLogger logHandler = logger2;
        logHandler.info(flowStartLog);

        // Values outside 0 to 5 match no case, so nothing starts and Unit is still returned.
        action = AlignmentUtils.actionFor(this.flowEntryPoint);
        switch (action) {
            case 0:
                this.presenter.startLogin();
                break;
            case 1:
                // Example: fallback 0 calls startOffer(presenter, "menu", 1), while fallback 3
                // passes 3 through unchanged.
                SubscriptionPresenter.startOffer(this.presenter, "menu", this.fallback != 0 ? this.fallback : 1);
                break;

            // Inline offer: unlike startOffer it posts no ViewOfferPage event, always loads one
            // fixed edition URL and keeps its disposable in the presenter's composite.
            case 2:

                //Handle offer case
                this.presenter.flowName = "offer";
                this.presenter.eventTracker.post(
                        new PcpEvent("offer", "start"));
                EpaperSessionManager epaperSessionManager = this.presenter.interactor;
                WebView webView = this.presenter.webView;
                Flow eventSource = this.presenter.events;

                // getClass() is called only to fail fast if the interactor is null.
                epaperSessionManager.getClass();
                Intrinsics.checkNotNullParameter(webView, "webView");
                Intrinsics.checkNotNullParameter(eventSource, "events");

                // The page load is subscribed on the IO scheduler and delivered on the main
                // thread, and concatMap maps each emission in order.
                concatMap = epaperSessionManager.loadUrl(webView, "https://digital.news.example/app/google/newsedition/edition/", eventSource).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).concatMap(new MultiTypeCallback(4));
                // The unknown outcome is emitted before anything from the page, so onAction2
                // reacts before the URL has loaded.
                Observable startWith = concatMap.startWith(PurchaseOutcome.unknown);
                // An upstream error ends the stream with one result from processOnError2 tagged
                // "offer" (mode 1) instead of an error signal.
                Observable onErrorReturn = startWith.onErrorReturn(new CallbackAdapter(16, new ProcessErrorMapper(this.presenter, 1)));
                BoundMethodReference onAction = new BoundMethodReference(1, this.presenter, SubscriptionPresenter.class, "onAction", "onAction(Lde/minetor/hd/subscription/SubscriptionPresenter$Action;)V", 0, 4);
                BoundMethodReference onError = new BoundMethodReference(1, this.presenter, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 5);
                Intrinsics.checkNotNullExpressionValue(onErrorReturn, "onErrorReturn { processOnError(it, FLOW_OFFER) }");

                Disposable subscribeSafely = LicenseXmlParser.subscribeSafely(onErrorReturn, onError, onAction);
                this.presenter.disposables.add(subscribeSafely);
                break;
            case 3:
                this.presenter.startRegister();
                break;
            case 4:
                SubscriptionPresenter.startOffer(this.presenter, "paywall", this.fallback != 0 ? this.fallback : 1);
                break;
            case 5:
                String str = this.productId;
                // The purchase needs a product id; a null id throws here, before any event is
                // posted.
                Intrinsics.checkNotNull(str);
                this.presenter.getClass();
                SubscriptionInitiated subscriptionInitiated = new SubscriptionInitiated(str);
                this.presenter.eventTracker.post(subscriptionInitiated);
                EpaperSessionManager epaperSessionManager2 = this.presenter.interactor;
                Activity activity2 = this.activity;

                epaperSessionManager2.getClass();
                Intrinsics.checkNotNullParameter(activity2, "activity");
                // Observable.create is deferred: the purchase emitter runs only when
                // subscribeSafely subscribes, and then on the IO scheduler.
                Observable create = Observable.create(new EmitterAction(19, epaperSessionManager2, activity2, str));
                Intrinsics.checkNotNullExpressionValue(create, "create { emitter ->\n    \u2026dJob.cancel() }\n        }");
                Observable subscribeOn = create.subscribeOn(Schedulers.io());
                Observable observeOn = subscribeOn.observeOn(AndroidSchedulers.mainThread());
                // Each emission is mapped together with the product id; there is no startWith
                // here, so no unknown outcome comes before the purchase results.
                Observable observable = observeOn.concatMap(new CallbackAdapter(11, new StringCallbackType(16, str)));
                // Mode 3 gives processOnError2 a null flow name, so a purchase error posts no
                // failure event but still sets state 3.
                Observable onErrorReturn2 = observable.onErrorReturn(new CallbackAdapter(12, new ProcessErrorMapper(this.presenter, 3)));
                BoundMethodReference onAction2 = new BoundMethodReference(1, this.presenter, SubscriptionPresenter.class, "onAction", "onAction(Lde/minetor/hd/subscription/SubscriptionPresenter$Action;)V", 0, 8);
                BoundMethodReference onError2 = new BoundMethodReference(1, this.presenter, SubscriptionPresenter.class, "onError", "onError(Ljava/lang/Throwable;)V", 0, 9);
                Intrinsics.checkNotNullExpressionValue(onErrorReturn2, "onErrorReturn { processOnError(it) }");
                Disposable subscribeSafely2 = LicenseXmlParser.subscribeSafely(onErrorReturn2, onError2, onAction2);
                this.presenter.disposables.add(subscribeSafely2);
                break;
        }

        return Unit.INSTANCE;
    }
}
