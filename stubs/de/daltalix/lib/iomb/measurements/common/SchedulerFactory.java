// Stand-in for the IOMb measurement SDK's scheduler factory (de.daltalix.lib.iomb.measurements.common.SchedulerFactory).
package de.daltalix.lib.iomb.measurements.common;

import de.daltalix.lib.iomb.util.rx.NamedThreadFactory;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.concurrent.Executors;

public final class SchedulerFactory {
    /** A scheduler on one thread of the given name. */
    public Scheduler create(String name) {
        return Schedulers.from(Executors.newSingleThreadExecutor(new NamedThreadFactory(name)));
    }
}
