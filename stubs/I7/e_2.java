// Stand-in for RxJava's bounded subscriber under its renamed short name (I7.e_2): like the lambda subscriber, but asks for bufferSize items at a time.
package I7;

import java.util.Queue;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import org.reactivestreams.Subscription;

public class e_2<T> extends j_2<T> {
    private final int limit;
    private int consumed;

    public e_2(Consumer<? super T> onNext, Consumer<? super Throwable> onError, Action onComplete, Queue<Object> buffer, int bufferSize) {
        super(onNext, onError, onComplete, subscription -> subscription.request(bufferSize));
        this.limit = bufferSize - (bufferSize >> 2);
    }

    @Override
    public void onNext(T item) {
        super.onNext(item);
        // Asks for more once three quarters of the batch were handled.
        if (++consumed == limit) {
            consumed = 0;
            Subscription upstream = get();
            if (upstream != null) {
                upstream.request(limit);
            }
        }
    }
}
