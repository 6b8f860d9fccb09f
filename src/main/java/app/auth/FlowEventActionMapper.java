/*
 * Maps each web event from the subscription page into a one-item Observable of a PurchaseOutcome,
 * after logging the event lazily; only three event types are accepted.
 */
package app.auth;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.cache.DeferredValue;
import mu.KLogger;
import io.reactivex.Observable;
import kotlin.NoWhenBranchMatchedException;

public final class FlowEventActionMapper extends Lambda implements Function1 {
    /**
     * Shared instance; invoke keeps no state between calls.
     */
    public static final FlowEventActionMapper instance;

    static {
        instance = new FlowEventActionMapper(1);
    }

    public final Object invoke(Object obj) {
        Observable just;
        WebEvent webEvent = (WebEvent) obj;
        Intrinsics.checkNotNullParameter(webEvent, "flowEvent");

        KLogger logger2 = SubscriptionPresenter.logger.getLogger();
        DeferredValue event = new DeferredValue(17, webEvent);
        KLogger logHandler = logger2;
        logHandler.info(event);

        // A finished page becomes pending, a web view error becomes failed (which onAction2
        // ignores), and close becomes idle, which finishes the screen.
        if (webEvent instanceof PageFinishedEvent) {
            just = Observable.just(PurchaseOutcome.pending);
            Intrinsics.checkNotNullExpressionValue(just, "just(Action.HideLoading)");
        } else if (webEvent instanceof WebViewErrorEvent) {
            just = Observable.just(PurchaseOutcome.failed);
            Intrinsics.checkNotNullExpressionValue(just, "just(Action.Nothing)");
        } else if (webEvent instanceof CloseEvent) {
            just = Observable.just(PurchaseOutcome.idle);
            Intrinsics.checkNotNullExpressionValue(just, "just(Action.Close)");
        } else {
            // Any other WebEvent type throws rather than being dropped.
            throw new NoWhenBranchMatchedException();
        }

        return just;
    }

    public FlowEventActionMapper(int i) {
        super(i);
    }
}
