package app.core

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import androidx.preference.PreferenceManager

/**
 * The messaging settings' helpers: the preferences they are kept in, the in-app messaging choice
 * and the push opt-in.
 */
object AppUtils {

    /**
     * The key that both enablePush and requestNotificationPermission write.
     */
    private const val PUSH_MESSAGING = "PUSH_MESSAGING"
    /**
     * The request code of the permission dialog, which the activity's result callback receives.
     */
    private const val NOTIFICATION_PERMISSION_REQUEST = 4711

    /** The preferences the messaging choices are kept in. */
    @JvmStatic
    fun sharedPreferences(context: Context): SharedPreferences =
        PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Whether Braze may show in-app messages over the activity: the user's in-app messaging
     * choice, off until turned on.
     */
    @JvmStatic
    fun shouldTrack(activity: Activity): Boolean =
        sharedPreferences(activity).getBoolean("IN_APP_MESSAGING", false)

    /** Stores push messaging as on. */
    @JvmStatic
    fun enablePush(activity: Activity) {
        sharedPreferences(activity).edit().putBoolean(PUSH_MESSAGING, true).apply()
    }

    /**
     * Stores push messaging as on only while notifications are permitted; on Android 13 and later
     * asks the user for the permission when it is missing.
     */
    @JvmStatic
    fun requestNotificationPermission(activity: Activity) {
        // Before Android 13 posting notifications needs no runtime permission, so it counts as
        // granted.
        val granted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            activity.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        if (!granted) {
            // The answer arrives later in the activity. This method stores false in the meantime.
            activity.requestPermissions(arrayOf(Manifest.permission.POST_NOTIFICATIONS), NOTIFICATION_PERMISSION_REQUEST)
        }
        // Written on every call, so a revoked permission turns push messaging off again.
        sharedPreferences(activity).edit().putBoolean(PUSH_MESSAGING, granted).apply()
    }
}
