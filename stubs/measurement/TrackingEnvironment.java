// Stand-in for the measurement SDK's environment under its renamed name (measurement.TrackingEnvironment): the services a measurement component reads.
package measurement;

import android.content.Context;

import app.media.AnalyticsLogger;
import app.media.TaskExecutor;
import timing.Clock;

public interface TrackingEnvironment {

    Clock getClock();

    MeasurementConfig getConfig();

    Context getContext();

    AnalyticsLogger getLogger();

    TaskExecutor getExecutor();
}
