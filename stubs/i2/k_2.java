// Stand-in for the Play services Tasks API's "when all" counter under its renamed short name (i2.k_2): completes the combined task once every task reported.
package i2;

import tasks.TaskCanceledListener;
import tasks.TaskFailureListener;
import tasks.TaskSuccessListener;

public final class k_2 implements TaskSuccessListener, TaskFailureListener, TaskCanceledListener {

    private final Object lock = new Object();
    private final int total;
    private final p combined;
    private int done;
    private int failed;
    private int canceled;
    private Exception failure;

    public k_2(int total, p combined) {
        this.total = total;
        this.combined = combined;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            done++;
            finish();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        synchronized (lock) {
            failed++;
            failure = exception;
            finish();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceled++;
            finish();
        }
    }

    private void finish() {
        if (done + failed + canceled != total) {
            return;
        }
        if (failure != null) {
            combined.trySetException(new java.util.concurrent.ExecutionException(failed + " out of " + total + " underlying tasks failed", failure));
        } else if (canceled > 0) {
            combined.trySetCanceled();
        } else {
            combined.trySetResult(null);
        }
    }
}
