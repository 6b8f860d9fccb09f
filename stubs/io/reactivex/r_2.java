// Stand-in for RxJava's MaybeObserver under its renamed short name (io.reactivex.r_2).
package io.reactivex;

import disposables.DisposableHandle;

public interface r_2 {

    void onSubscribe(DisposableHandle disposable);

    void onSuccess(Object value);

    void onError(Throwable error);

    void onComplete();
}
