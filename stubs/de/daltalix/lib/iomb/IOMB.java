// Stand-in for the IOMb measurement SDK's entry point (de.daltalix.lib.iomb.IOMB): creates measurements that keep and log events and send nothing.
package de.daltalix.lib.iomb;

import android.util.Log;

import de.daltalix.lib.iomb.measurements.Measurement;
import de.daltalix.lib.iomb.measurements.iomb.IOMBSetup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class IOMB {
    private static final String TAG = "IOMBStandIn";

    private IOMB() {
    }

    public static Measurement createBlocking(IOMBSetup setup) {
        Log.d(TAG, "create " + setup);
        return new RecordingMeasurement(setup);
    }

    /** A measurement that keeps the events it is given. */
    public static final class RecordingMeasurement implements Measurement {
        private final IOMBSetup setup;
        private final List<IOLEvent> loggedEvents = Collections.synchronizedList(new ArrayList<IOLEvent>());

        RecordingMeasurement(IOMBSetup setup) {
            this.setup = setup;
        }

        public IOMBSetup getSetup() {
            return setup;
        }

        @Override
        public void logEvent(IOLEvent event) {
            loggedEvents.add(event);
            Log.d(TAG, "logEvent " + event);
        }

        public List<IOLEvent> getLoggedEvents() {
            synchronized (loggedEvents) {
                return new ArrayList<>(loggedEvents);
            }
        }
    }
}
