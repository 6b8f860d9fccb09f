/*
 * Runnable that, under the owner's lock, requests a config task from the fetch handler and the
 * shared fetchOnce task. Once both finish, it hands them to ConfigFetchCallback on the owner's
 * scheduled executor.
 */
package app.background;

import androidx.appcompat.widget.E1_2;

import app.support.NullChecks;

import tasks.PendingTask;
import tasks.Task;

import java.util.concurrent.ScheduledExecutorService;

public final class ConfigRetryTask implements Runnable {
    public final E1_2 owner;
    public final int attempt;
    public final long startTime;

    public ConfigRetryTask(E1_2 e1_2, int i, long j) {
        this.owner = e1_2;
        this.attempt = i;
        this.startTime = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        E1_2 e1_2 = this.owner;
        int i2 = this.attempt;
        long j = this.startTime;
        synchronized (e1_2) {
            // Attempt counts down: with attempt 3, i is 2, the handler receives 1, and 2 is passed
            // on as the remaining count.
            int i = i2 - 1;
            PendingTask configTask = ((ConfigFetchHandler) e1_2.e).getConfigTask(3 - i);
            Task fetchOnce = ((ConfigFetcher) e1_2.f).fetchOnce();
            NullChecks.whenAllArray(configTask, fetchOnce).continueWithTask((ScheduledExecutorService) e1_2.h, new ConfigFetchCallback(e1_2, configTask, fetchOnce, j, i));
        }
    }
}
