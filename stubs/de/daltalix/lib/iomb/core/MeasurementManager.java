// Stand-in for the IOMb measurement SDK's measurement manager (de.daltalix.lib.iomb.core.MeasurementManager): creates and keeps one measurement per setup.
package de.daltalix.lib.iomb.core;

import android.content.Context;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup;

import io.reactivex.rxjava3.core.Scheduler;

import java.util.HashMap;
import java.util.Map;

public final class MeasurementManager {
    private final Context context;
    private final MeasurementFactory measurementFactory;
    private final Scheduler scheduler;
    private final Map<String, Measurement> measurements = new HashMap<>();

    public MeasurementManager(Context context, MeasurementFactory measurementFactory, Scheduler scheduler) {
        this.context = context;
        this.measurementFactory = measurementFactory;
        this.scheduler = scheduler;
    }

    public synchronized Measurement createMeasurement(IOMBSetup setup) {
        Measurement measurement = measurements.get(setup.getOfferIdentifier());
        if (measurement == null) {
            measurement = measurementFactory.create(setup);
            measurements.put(setup.getOfferIdentifier(), measurement);
        }
        return measurement;
    }
}
