/*
 * Base for tracking actions that hold a target object. matches treats target as an optional parent
 * action, which must match before the subclass's matchesSelf is asked. releaseResources instead
 * treats target as an AppMeasurementCore and detaches and stops its executor. Each
 * TrackingEnvironment getter throws NullPointerException unless a subclass overrides it.
 */
package app.tracking;

import android.content.Context;

import checks.Preconditions;
import app.media.AnalyticsLogger;
import app.media.AppMeasurementCore;
import measurement.MeasurementConfig;
import app.media.TaskExecutor;
import measurement.TrackingEnvironment;
import timing.Clock;

public abstract class TrackingAction implements TrackingEnvironment {

    public Object target;

    public abstract boolean matchesSelf(Object obj);

    public boolean matches(Object obj) {
        // A target that is neither null nor a TrackingAction makes this cast throw
        // ClassCastException. When the parent's own target is null, the result is
        // parent.matchesSelf(obj) && matchesSelf(obj).
        TrackingAction trackingAction = (TrackingAction) this.target;
        if (trackingAction != null && !trackingAction.matches(obj)) {
            return false;
        }
        return matchesSelf(obj);
    }

    public void releaseResources() {
        TaskExecutor taskExecutor = ((AppMeasurementCore) this.target).executor;
        AppMeasurementCore.detach(taskExecutor);
        taskExecutor.stop();
    }

    public TrackingAction(Object obj) {
        this.target = obj;
    }

    public TrackingAction(AppMeasurementCore appMeasurementCore) {
        Preconditions.requireNonNull(appMeasurementCore);
        this.target = appMeasurementCore;
    }

    public TrackingAction() {
    }

    @Override
    public Clock getClock() {
        throw null;
    }

    @Override
    public MeasurementConfig getConfig() {
        throw null;
    }

    @Override
    public Context getContext() {
        throw null;
    }

    @Override
    public AnalyticsLogger getLogger() {
        throw null;
    }

    @Override
    public TaskExecutor getExecutor() {
        throw null;
    }
}
