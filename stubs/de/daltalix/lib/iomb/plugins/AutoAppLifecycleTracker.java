// Stand-in for the IOMb measurement SDK's app lifecycle tracker (de.daltalix.lib.iomb.plugins.AutoAppLifecycleTracker): holds what it is built from; it records nothing itself.
package de.daltalix.lib.iomb.plugins;

import androidx.lifecycle.LifecycleOwner;

import io.reactivex.rxjava3.core.Scheduler;

public final class AutoAppLifecycleTracker {
    private final Scheduler scheduler;
    private final LifecycleOwner lifecycleOwner;

    public AutoAppLifecycleTracker(Scheduler scheduler, LifecycleOwner lifecycleOwner) {
        this.scheduler = scheduler;
        this.lifecycleOwner = lifecycleOwner;
    }
}
