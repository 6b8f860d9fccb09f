// Stand-in for the IOMb measurement SDK's per-measurement component (de.daltalix.lib.iomb.measurements.iomb.IOMBComponent).
package de.daltalix.lib.iomb.measurements.iomb;

import de.daltalix.lib.iomb.measurements.Measurement;

public interface IOMBComponent {
    Measurement getMeasurement();

    interface Factory {
        IOMBComponent create(IOMBSetup setup, IOMBConfig config);
    }
}
