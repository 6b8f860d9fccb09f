/*
 * Reads and writes the user's push and in-app messaging choices. Each change is copied to a custom
 * attribute on the current Braze user and to the app's shared preferences. Push state is read from
 * shared preferences on every access. A read that finds no stored value first triggers a
 * notification permission request or AppUtils.enablePush. Turning in-app messaging on or off also
 * registers or unregisters the Braze in-app message manager for the bound activity.
 */
package app.analytics2

import android.app.Activity
import android.os.Build
import app.core.AppUtils
import com.braze.ui.inappmessage.BrazeInAppMessageManager

class MessagingPreferences(val activity: Activity, val host: BrazeTracker) {

    var isPushMessagingEnabled: Boolean
        get() = getPushMessagingPreference(activity)
        set(enable: Boolean) {
            host.braze.currentUser?.setCustomAttribute("push_messages_user_preference", enable)
            if (enable) {
                AppUtils.enablePush(activity)
            } else {
                // Turning push off only stores false here, while turning it on leaves storage to
                // AppUtils.enablePush. If currentUser is null, the Braze attribute update above is
                // skipped but the local change still happens.
                AppUtils.sharedPreferences(activity)
                    .edit()
                    .putBoolean("PUSH_MESSAGING", false)
                    .commit()
            }
        }

    private fun getPushMessagingPreference(context: Activity): Boolean {
        val sharedPref = AppUtils.sharedPreferences(context)
        // Only a missing key triggers this. A stored false counts as a choice, so the user is not
        // asked again.
        if (!sharedPref.contains("PUSH_MESSAGING")) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                AppUtils.requestNotificationPermission(context)
            } else {
                AppUtils.enablePush(context)
            }
        }
        // Returns false whenever neither branch above has stored the key by the time of this read.
        return sharedPref.getBoolean("PUSH_MESSAGING", false)
    }

    fun setInAppMessagingEnabled(enabled: Boolean) {
        host.braze.currentUser?.setCustomAttribute("in_app_messages_user_preference", enabled)
        val context = activity
        AppUtils.shouldTrack(context)
        AppUtils.shouldTrack(context)
        if (enabled) {
            AppUtils.sharedPreferences(context)
                .edit()
                .putBoolean("IN_APP_MESSAGING", true)
                .commit()
            BrazeInAppMessageManager.getInstance().ensureSubscribedToInAppMessageEvents(context.applicationContext)
            // Subscription uses the application context, while registration binds the manager to
            // this activity.
            BrazeInAppMessageManager.getInstance().registerInAppMessageManager(context)
        } else {
            AppUtils.sharedPreferences(context)
                .edit()
                .putBoolean("IN_APP_MESSAGING", false)
                .commit()
            BrazeInAppMessageManager.getInstance().unregisterInAppMessageManager(context)
        }
    }
}
