// Stand-in for the IOMb measurement SDK's library info builder (de.daltalix.lib.iomb.measurements.common.LibraryInfoBuilder).
package de.daltalix.lib.iomb.measurements.common;

import de.daltalix.lib.iomb.measurements.Measurement;

public final class LibraryInfoBuilder {
    private final Measurement.Setup setup;

    public LibraryInfoBuilder(Measurement.Setup setup) {
        this.setup = setup;
    }

    public Measurement.Setup getSetup() {
        return setup;
    }
}
