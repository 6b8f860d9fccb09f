// Stand-in for the IOMb measurement SDK's core (de.daltalix.lib.iomb.core.IOLCore).
package de.daltalix.lib.iomb.core;

import io.reactivex.rxjava3.core.Scheduler;

public final class IOLCore {
    private final MeasurementManager manager;
    private final Scheduler scheduler;

    public IOLCore(MeasurementManager manager, Scheduler scheduler) {
        this.manager = manager;
        this.scheduler = scheduler;
    }

    public MeasurementManager getManager() {
        return manager;
    }
}
