// Stand-in for the Braze SDK's activity lifecycle listener (com.braze.BrazeActivityLifecycleCallbackListener): logs the sessions and in-app message hooks it would open.
package com.braze;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class BrazeActivityLifecycleCallbackListener implements Application.ActivityLifecycleCallbacks {
    private static final String TAG = "BrazeStandIn";

    /**
     * Empty here; the Braze listener subscribes the in-app message manager to message events when
     * an activity is created.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.d(TAG, "openSession " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Log.d(TAG, "registerInAppMessageManager " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.d(TAG, "unregisterInAppMessageManager " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(TAG, "closeSession " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
