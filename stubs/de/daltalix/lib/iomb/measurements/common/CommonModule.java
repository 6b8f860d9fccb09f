// Stand-in for the IOMb measurement SDK's common module (de.daltalix.lib.iomb.measurements.common.CommonModule).
package de.daltalix.lib.iomb.measurements.common;

import de.daltalix.lib.iomb.measurements.Measurement;

import io.reactivex.rxjava3.core.Scheduler;

public class CommonModule {
    /** One thread per measurement, named after its offer. */
    public Scheduler measurementScheduler(Measurement.Setup setup) {
        return new SchedulerFactory().create("iomb-" + setup.getOfferIdentifier());
    }
}
