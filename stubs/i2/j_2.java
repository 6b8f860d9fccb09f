// Stand-in for the Play services Tasks API's executors under their renamed short name (i2.j_2): b runs listeners on the completing thread.
package i2;

import java.util.concurrent.Executor;

public final class j_2 {

    /** Runs on the main thread. */
    public static final Executor a = command -> new android.os.Handler(android.os.Looper.getMainLooper()).post(command);
    public static final Executor b = Runnable::run;

    private j_2() {
    }
}
