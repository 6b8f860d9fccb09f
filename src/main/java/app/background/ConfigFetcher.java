/*
 * Keeps one fetcher per storage file name and reuses one submitted storage task until it fails, so
 * repeated fetchOnce calls share the same work. awaitTask blocks a caller until a task completes,
 * with a fixed timeout, and unwraps its result or failure.
 */
package app.background;

import actionmenu.MenuTask;

import app.support.NullChecks;
import app.ui.adapters.AwaitListener;

import executors.SyncExecutor;

import tasks.PendingTask;
import tasks.Task;

import java.util.HashMap;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ConfigFetcher {
    /**
     * Fetchers keyed by storage file name, guarded by the class lock in getInstance.
     */
    public static final HashMap instances = new HashMap();
    public static final SyncExecutor callbackListener = new SyncExecutor();
    public final Executor executor;
    public final ConfigStorage store;
    /**
     * Null until the first fetchOnce; replaced when it failed or when afterFetch stores new
     * values.
     */
    public PendingTask pendingTask;

    public ConfigFetcher(ScheduledExecutorService scheduledExecutorService, ConfigStorage configStorage) {
        this.executor = scheduledExecutorService;
        this.store = configStorage;
        this.pendingTask = null;
    }

    public static Object awaitTask(Task task, TimeUnit timeUnit) throws InterruptedException, ExecutionException, TimeoutException {
        AwaitListener simpleAwaitListener = new AwaitListener();
        SyncExecutor executor = callbackListener;
        task.addOnSuccessListener(executor, simpleAwaitListener);
        task.addOnFailureListener(executor, simpleAwaitListener);
        task.addOnCompleteListener(executor, simpleAwaitListener);
        // The wait is fixed at 5 of the given unit, so TimeUnit.SECONDS waits five seconds. A
        // timeout throws TimeoutException, and a failed task's exception is rethrown wrapped in
        // ExecutionException.
        if (!((CountDownLatch) simpleAwaitListener.latch).await(5L, timeUnit)) {
            throw new TimeoutException("Task await timed out.");
        }
        if (!task.isSuccessful()) {
            throw new ExecutionException(task.getException());
        }
        return task.getResult();
    }

    // one fetcher per storage file name
    public static synchronized ConfigFetcher getInstance(ScheduledExecutorService scheduledExecutorService, ConfigStorage configStorage) {
        String fileName = configStorage.fileName;
        HashMap hashMap = instances;
        // Later calls with the same file name get the first fetcher, and their executor and
        // storage arguments are ignored.
        if (!hashMap.containsKey(fileName)) {
            hashMap.put(fileName, new ConfigFetcher(scheduledExecutorService, configStorage));
        }
        return (ConfigFetcher) hashMap.get(fileName);
    }

    public final synchronized Task fetchOnce() {
        // A running or successful task is shared; only a missing or failed one is replaced, so a
        // failure is retried on the next call.
        if (this.pendingTask == null || (this.pendingTask.isComplete() && !this.pendingTask.isSuccessful())) {
            this.pendingTask = NullChecks.submitTask(this.executor, new MenuTask(5, this.store));
        }
        return this.pendingTask;
    }
}
