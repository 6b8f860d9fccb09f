/*
 * Forwards the activity created, resumed and paused callbacks to the Braze base listener only for
 * activities that AppUtils.shouldTrack accepts. Untracked activities skip the base class for these
 * three hooks. Callbacks not overridden here keep the base class behaviour.
 */
package app.analytics2

import android.app.Activity
import android.os.Bundle
import app.core.AppUtils
import com.braze.BrazeActivityLifecycleCallbackListener

class BrazeLifecycleListener : BrazeActivityLifecycleCallbackListener() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (AppUtils.shouldTrack(activity)) {
            super.onActivityCreated(activity, savedInstanceState)
        } else {
            activity.javaClass.toString()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        if (AppUtils.shouldTrack(activity)) {
            super.onActivityResumed(activity)
        } else {
            activity.javaClass.toString()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (AppUtils.shouldTrack(activity)) {
            super.onActivityPaused(activity)
        } else {
            activity.javaClass.toString()
        }
    }

    companion object {
        /**
         * A single shared listener, created when the companion object is first used.
         */
        val instance = BrazeLifecycleListener()
    }
}
