package license;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Subscribing with callbacks for the values and the error; the completion needs none.
 */
public final class LicenseXmlParser {
    /**
     * Shared no-op, since subscribeBy needs a completion callback.
     */
    private static final Function0<Unit> ON_COMPLETE = () -> Unit.INSTANCE;

    private LicenseXmlParser() {
    }

    public static Disposable subscribeSafely(Observable observable, Function1 onError, Function1 onNext) {
        // subscribeBy takes onError first, then the completion, then onNext; that order must be
        // kept.
        return SubscribersKt.subscribeBy(observable, onError, ON_COMPLETE, onNext);
    }
}
