// Stand-in for the IOMb measurement SDK's measurement factory (de.daltalix.lib.iomb.core.MeasurementFactory).
package de.daltalix.lib.iomb.core;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.iomb.IOMBComponent;
import de.daltalix.lib.iomb.measurements.iomb.IOMBConfig;
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup;

public final class MeasurementFactory {
    private final IOMBComponent.Factory factory;

    public MeasurementFactory(IOMBComponent.Factory factory) {
        this.factory = factory;
    }

    public Measurement create(IOMBSetup setup) {
        return factory.create(setup, new IOMBConfig()).getMeasurement();
    }
}
