package F7;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.functions.Action;

/**
 * A Single that runs an action around its source. Kind 0: the action runs once the source has
 * succeeded, failed or been disposed.
 */
public final class ActionSingle<T> extends Single<T> {
    public final SingleSource<T> source;
    public final Action action;
    public final int kind;

    public ActionSingle(final SingleSource<T> source, final Action action, final int kind) {
        this.source = source;
        this.action = action;
        this.kind = kind;
    }

    @Override
    protected void subscribeActual(final SingleObserver<? super T> observer) {
        // Every kind takes the doFinally path.
        switch (kind) {
            case 0:
            default:
                // Single.wrap adapts a plain SingleSource. doFinally runs the action once, after
                // success or error has reached the observer, or on dispose.
                Single.wrap(source).doFinally(action).subscribe(observer);
                break;
        }
    }
}
