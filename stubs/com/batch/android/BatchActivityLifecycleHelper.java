// Stand-in for the Batch SDK's activity lifecycle helper (com.batch.android.BatchActivityLifecycleHelper): logs activity starts and stops.
package com.batch.android;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.util.Log;

public class BatchActivityLifecycleHelper implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Only logs; the Batch SDK's helper calls Batch.onStart with the activity here, and
        // Batch.onStop in the stop callback.
        Log.d(Batch.TAG, "onStart " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.d(Batch.TAG, "onStop " + activity.getClass().getSimpleName());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
