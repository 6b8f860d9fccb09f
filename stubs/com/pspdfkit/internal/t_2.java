// Stand-in for PSPDFKit (com.pspdfkit.internal.t_2): the renderer's background worker: an Rx scheduler by priority and a queue for plain tasks.
package com.pspdfkit.internal;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class t_2 implements tq {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    /** The scheduler for work of the given priority; every priority runs on the I/O pool. */
    public Scheduler a(int priority) {
        return Schedulers.io();
    }

    /** Runs the task in the background. */
    public void b(Runnable task) {
        executor.execute(task);
    }
}
