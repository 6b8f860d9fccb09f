// Stand-in for a renamed Play services / Crashlytics helper (W3.l_2); kind 21 is a latch that any outcome of a task opens: b is its CountDownLatch.
package W3;

import java.util.concurrent.CountDownLatch;

import tasks.TaskCanceledListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public class l_2 implements TaskSuccessListener, TaskFailureListener, TaskCanceledListener {
    public final int a;
    public final Object b;

    public l_2(int kind) {
        this(kind, kind == 21 ? new CountDownLatch(1) : null);
    }

    public l_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
    }

    @Override
    public void onSuccess(Object result) {
        ((CountDownLatch) b).countDown();
    }

    @Override
    public void onFailure(Exception exception) {
        ((CountDownLatch) b).countDown();
    }

    @Override
    public void onCanceled() {
        ((CountDownLatch) b).countDown();
    }
}
