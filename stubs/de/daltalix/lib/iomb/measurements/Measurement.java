// Stand-in for the IOMb measurement SDK's measurement (de.daltalix.lib.iomb.measurements.Measurement).
package de.daltalix.lib.iomb.measurements;

import de.daltalix.lib.iomb.IOLEvent;

public interface Measurement {
    void logEvent(IOLEvent event);

    /** What a measurement is set up from. */
    interface Setup {
        String getBaseUrl();

        String getOfferIdentifier();
    }
}
