/*
 * Executor that runs each submitted task synchronously on the calling thread; a single shared
 * INSTANCE is exposed.
 */
package app.analytics3;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        runnable.run();
    }
}
