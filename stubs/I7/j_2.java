// Stand-in for RxJava's lambda subscriber under its renamed short name (I7.j_2): hands items, the error and the end to the given functions.
package I7;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import J7.g_2;

public class j_2<T> extends AtomicReference<Subscription> implements Subscriber<T>, Subscription {
    private final Consumer<? super T> onNext;
    private final Consumer<? super Throwable> onError;
    private final Action onComplete;
    private final Consumer<? super Subscription> onSubscribe;

    public j_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Consumer<? super Subscription> onSubscribe) {
        this.onNext = onNext;
        this.onError = onError;
        this.onComplete = onComplete;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (g_2.b(this, subscription)) {
            try {
                onSubscribe.accept(this);
            } catch (Throwable error) {
                subscription.cancel();
                onError(error);
            }
        }
    }

    @Override
    public void onNext(T item) {
        if (get() == g_2.CANCELLED) {
            return;
        }
        try {
            onNext.accept(item);
        } catch (Throwable error) {
            get().cancel();
            onError(error);
        }
    }

    @Override
    public void onError(Throwable error) {
        // A second error is dropped here; RxJava passes it, and any failure of a handler, to
        // RxJavaPlugins.onError.
        if (getAndSet(g_2.CANCELLED) == g_2.CANCELLED) {
            return;
        }
        try {
            onError.accept(error);
        } catch (Throwable ignored) {
            // An error handler that fails has nowhere left to report to.
        }
    }

    @Override
    public void onComplete() {
        if (getAndSet(g_2.CANCELLED) == g_2.CANCELLED) {
            return;
        }
        try {
            onComplete.run();
        } catch (Throwable ignored) {
            // A completion handler that fails has nowhere left to report to.
        }
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        g_2.a(this);
    }
}
