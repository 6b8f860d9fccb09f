// Stand-in for RxJava's fromAction completable under a renamed name (completables.ActionCompletable): runs the action when subscribed; j picks the scheduler it runs on, b subscribes.
package completables;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Scheduler;
import io.reactivex.functions.Action;

public final class ActionCompletable {
    public final int kind;
    private final Completable source;

    public ActionCompletable(int kind, Action action) {
        this(kind, Completable.fromAction(action));
    }

    private ActionCompletable(int kind, Completable source) {
        this.kind = kind;
        this.source = source;
    }

    public ActionCompletable j(Scheduler scheduler) {
        return new ActionCompletable(kind, source.subscribeOn(scheduler));
    }

    public void b(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
