package app.prefs;

import android.content.Context;

/**
 * Names of the app's preference files.
 */
public final class PreferenceKeys {

    private PreferenceKeys() {
    }

    /** The name of the default preferences, the file that the settings screen writes. */
    public static String defaultName(final Context context) {
        // A package "com.example.app" gives "com.example.app_preferences".
        return context.getPackageName() + "_preferences";
    }
}
