/*
 * Posts each runnable to a Handler bound to the main looper, so execute returns at once and the
 * task runs later on the main thread.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor
{
    INSTANCE;
    
    public static final Handler HANDLER;
    
    @Override
    public final void execute(final Runnable runnable) {
        MainThreadExecutor.HANDLER.post(runnable);
    }
    
    static {
        HANDLER = new Handler(Looper.getMainLooper());
    }
}
