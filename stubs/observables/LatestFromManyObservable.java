// Stand-in for RxJava's withLatestFrom operator under a renamed name (observables.LatestFromManyObservable): combiner makes the output from the latest values.
package observables;

import io.reactivex.functions.Function;

public class LatestFromManyObservable {
    public final Function<Object[], Object> combiner;

    public LatestFromManyObservable(Function<Object[], Object> combiner) {
        this.combiner = combiner;
    }
}
