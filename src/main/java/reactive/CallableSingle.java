/*
 * A Completable that runs its source synchronously on the subscribing thread, then signals
 * completion or the error that was thrown. Every kind takes the default branch, which casts the
 * source to an Action.
 */
package reactive;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;

/**
 * Completes after running its source when subscribed; {@code kind} selects how the source runs.
 */
public final class CallableSingle extends Completable {
    public final int kind;
    public final Object source;

    public CallableSingle(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        // If this handle is disposed while run() executes, the terminal signal is suppressed, but
        // run() itself is not interrupted.
        Disposable disposable = Disposables.empty();
        observer.onSubscribe(disposable);
        try {
            switch (this.kind) {
                default:
                    // The source is an action run once per subscription.
                    ((Action) this.source).run();
                    break;
            }
        } catch (Throwable error) {
            // Fatal errors such as VirtualMachineError are rethrown instead of being delivered to
            // onError.
            Exceptions.throwIfFatal(error);
            if (!disposable.isDisposed()) {
                observer.onError(error);
            }
            return;
        }
        if (!disposable.isDisposed()) {
            observer.onComplete();
        }
    }
}
