package preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Holds the shared preferences that inflated preferences write their defaults to. While noCommit
 * is set, all writes go through one editor that the caller applies once.
 */
public final class PreferenceManager {
    public final Context context;
    public String sharedPreferencesName;
    /**
     * This starts at 0, which is Context.MODE_PRIVATE.
     */
    public int sharedPreferencesMode;
    public SharedPreferences sharedPreferences;
    public boolean noCommit;
    public SharedPreferences.Editor editor;

    public PreferenceManager(final Context context) {
        this.context = context;
        // This is the same file the platform uses for default shared preferences.
        this.sharedPreferencesName = getDefaultSharedPreferencesName(context);
    }

    /**
     * The name of the default shared preferences file, for example
     * "com.raltalor.axelspringer.tablet.welt_preferences".
     */
    public static String getDefaultSharedPreferencesName(final Context context) {
        return context.getPackageName() + "_preferences";
    }

    public SharedPreferences getSharedPreferences() {
        // The preferences are opened once, on first use. Changing the name or mode after that has
        // no effect.
        if (sharedPreferences == null) {
            sharedPreferences = context.getSharedPreferences(sharedPreferencesName, sharedPreferencesMode);
        }
        return sharedPreferences;
    }

    public SharedPreferences.Editor getEditor() {
        // Without noCommit, each call gets a new editor, which Preference applies itself.
        if (!noCommit) {
            return getSharedPreferences().edit();
        }
        // Under noCommit, every caller shares this one editor, so all pending writes land in one
        // batch.
        if (editor == null) {
            editor = getSharedPreferences().edit();
        }
        return editor;
    }

    /**
     * Writes made outside noCommit are applied at once.
     */
    public boolean shouldCommit() {
        return !noCommit;
    }
}
