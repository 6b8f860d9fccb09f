package de.minetor.hd.common.ui.view;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.NotificationManagerCompat;
import androidx.preference.PreferenceFragmentCompat;

import de.minetor.hd.R;

/**
 * The settings screen: the preferences of R.xml.setting, opened from the drawer, the
 * settings deep links and the app uri for the user data.
 */
public final class SettingsActivity extends AppCompatActivity {

    /** The page that the screen opens on. */
    public static int initialPage;

    /** The user's choice on push notifications, kept in the app's preferences. */
    public final NotificationPreference notificationPreference = new NotificationPreference(this);

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on first creation: after recreation the fragment manager restores the fragment, and
        // adding it again would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new SettingsFragment())
                    .commit();
        }
    }

    /** Whether the system lets the app post notifications. */
    public boolean areNotificationsEnabled() {
        // This is the system setting, not the value NotificationPreference stores, and the two can
        // differ.
        return NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    /**
     * The notifications switch of the settings screen.
     */
    public static final class NotificationPreference {

        private static final String KEY_NOTIFICATIONS_ENABLED = "notifications_enabled";

        private final Context context;

        /**
         * Receives the Activity from a field initializer. getSharedPreferences works only once the
         * Activity has its base context, from onCreate on.
         */
        NotificationPreference(final Context context) {
            this.context = context;
        }

        public void setNotificationsEnabled(final boolean enabled) {
            final SharedPreferences prefs =
                    context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
            // Written asynchronously. A read in the same process sees the new value at once.
            prefs.edit().putBoolean(KEY_NOTIFICATIONS_ENABLED, enabled).apply();
        }
    }

    /**
     * Shows the preferences of R.xml.setting.
     */
    public static final class SettingsFragment extends PreferenceFragmentCompat {

        @Override
        public void onCreatePreferences(final Bundle savedInstanceState, final String rootKey) {
            setPreferencesFromResource(R.xml.setting, rootKey);
        }
    }
}
