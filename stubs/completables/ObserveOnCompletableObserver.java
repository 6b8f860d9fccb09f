// Stand-in for RxJava's observeOn completable observer under a renamed name (completables.ObserveOnCompletableObserver): hands the outcome to downstream on the scheduler.
package completables;

import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;

public final class ObserveOnCompletableObserver implements CompletableObserver {
    private final CompletableObserver downstream;
    private final Scheduler scheduler;

    public ObserveOnCompletableObserver(CompletableObserver downstream, Scheduler scheduler) {
        this.downstream = downstream;
        this.scheduler = scheduler;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Downstream gets the upstream disposable, so disposing cancels no outcome already
        // scheduled, unlike RxJava's observer.
        downstream.onSubscribe(disposable);
    }

    @Override
    public void onComplete() {
        scheduler.scheduleDirect(downstream::onComplete);
    }

    @Override
    public void onError(Throwable error) {
        scheduler.scheduleDirect(() -> downstream.onError(error));
    }
}
