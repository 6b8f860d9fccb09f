// Stand-in for RxJava's blocking subscriber under its renamed short name (I7.d_2): puts what arrives into a queue for a blocked thread to take.
package I7;

import java.util.Queue;
import java.util.concurrent.atomic.AtomicReference;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import J7.g_2;
import K7.m_2;

public class d_2<T> extends AtomicReference<Subscription> implements Subscriber<T>, Subscription {
    /** Put in the queue when the subscriber was cancelled, so the blocked thread wakes up. */
    public static final Object c = new Object();

    private final Queue<Object> queue;

    public d_2(Queue<Object> queue) {
        this.queue = queue;
    }

    @Override
    public void onSubscribe(Subscription subscription) {
        if (g_2.b(this, subscription)) {
            queue.offer(m_2.subscription(this));
        }
    }

    @Override
    public void onNext(T item) {
        queue.offer(item);
    }

    @Override
    public void onError(Throwable error) {
        queue.offer(m_2.error(error));
    }

    @Override
    public void onComplete() {
        queue.offer(m_2.COMPLETE);
    }

    @Override
    public void request(long n) {
        get().request(n);
    }

    @Override
    public void cancel() {
        if (g_2.a(this)) {
            queue.offer(c);
        }
    }
}
