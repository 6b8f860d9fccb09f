package de.eltetro.sso;

import io.reactivex.Scheduler;

/**
 * The schedulers the SSO client switches to: io for network and storage work, mainThread for the
 * WebView.
 */
public interface SchedulerProvider {
    Scheduler getIo();

    /**
     * WebView methods must run on the main thread, so WebView work is observed here.
     */
    Scheduler getMainThread();
}
