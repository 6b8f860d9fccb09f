package emitter;

import android.app.Activity;

import app.auth.EpaperSessionManager;
import app.auth.LoginEmitCoroutine;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

/**
 * The source of an observable; kind 19 runs a purchase of the session manager for the activity and
 * product id and emits the user data that it ends with; disposing the observable cancels the
 * purchase.
 */
public final class EmitterAction implements ObservableOnSubscribe {
    public final int kind;
    public final Object target;
    public final Object first;
    public final Object second;

    public EmitterAction(int kind, Object target, Object first, Object second) {
        this.kind = kind;
        this.target = target;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        switch (kind) {
            case 19: {
                EpaperSessionManager manager = (EpaperSessionManager) target;
                LoginEmitCoroutine purchase = new LoginEmitCoroutine(manager, (Activity) first, (String) second, emitter, null);
                // Runs in the session manager's UI scope, so the purchase lives at most as long as
                // that scope.
                Job purchaseJob = BuildersKt.launch(manager.uiScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, purchase);
                // Disposing the observable cancels the job. Without this the purchase would keep
                // running after the subscriber is gone.
                emitter.setCancellable(() -> purchaseJob.cancel(null));
                return;
            }
            default:
                // Only kind 19 is handled. Observable.create hands any other kind to the
                // subscriber as an error.
                throw new IllegalArgumentException("unknown kind " + kind);
        }
    }
}
