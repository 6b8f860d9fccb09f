/*
 * Runs each task synchronously on the calling thread, so its exceptions reach the caller of
 * execute.
 */
package app.concurrent;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor
{
    INSTANCE;
    
    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
