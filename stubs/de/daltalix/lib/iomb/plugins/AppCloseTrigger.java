// Stand-in for the IOMb measurement SDK's app-close trigger (de.daltalix.lib.iomb.plugins.AppCloseTrigger): holds what it is built from; it records nothing itself.
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Scheduler;

public final class AppCloseTrigger {
    private final Scheduler scheduler;
    private final LifecycleOwner lifecycleOwner;

    public AppCloseTrigger(Scheduler scheduler, LifecycleOwner lifecycleOwner) {
        this.scheduler = scheduler;
        this.lifecycleOwner = lifecycleOwner;
    }
}
