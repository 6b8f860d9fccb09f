package de.minetor.hd;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import de.minetor.hd.model.ModelMediator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class is implementing the {@link Application.ActivityLifecycleCallbacks} interface.
 * Thanks to this it will receive events about started and stopped Activities.
 *
 * Specifically we need to know when the first of all Activities is visible and when the last
 * Activity is hidden. Events which happen in between, e.g. navigation between Activities, are
 * ignored.
 *
 * The on*() methods which we need to implement are being invoked by the Android framework.
 */
@Singleton
public class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {

    public static final Logger LOGGER = LoggerFactory.getLogger(ActivityLifecycleTracker.class);
    /**
     * Number of activities now between onStart and onStop; navigation between activities briefly
     * raises it to 2, so it does not fall to 0.
     */
    public int startedActivityCount;

    public ModelMediator modelMediator;

    @Inject
    public ActivityLifecycleTracker(ModelMediator modelMediator) {
        this.modelMediator = modelMediator;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The framework starts the next activity before stopping the previous one, which keeps the
        // count above zero during navigation.
        startedActivityCount++;
        LOGGER.trace("Started {}. activity: {}", startedActivityCount, activity.getComponentName());

        // Only the move from 0 to 1 means the app became visible; later starts are ignored.
        if (startedActivityCount == 1) {
            modelMediator.onStart();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivityCount--;
        LOGGER.trace("Stopped activity: {}, number of activities {}",
                activity.getComponentName(), startedActivityCount);

        // Only reaching 0 means the last activity was hidden; onStop fires once per trip to the
        // background.
        if (startedActivityCount == 0) {
            modelMediator.onStop();
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

}
