// Stand-in for AndroidX Core's recreation lifecycle callbacks under their renamed short name (androidx.core.app.i_2): watches the activity that is being recreated.
package androidx.core.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public class i_2 implements Application.ActivityLifecycleCallbacks {
    public Object currentActivity;
    public boolean started;
    public boolean destroyed;

    public i_2(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (currentActivity == activity) {
            started = true;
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
    }

    /**
     * Empty in this stub; in AndroidX, saving the state of the watched activity once it has
     * started queues its stop through the activity thread.
     */
    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (currentActivity == activity) {
            currentActivity = null;
            destroyed = true;
        }
    }
}
