package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The connector SDK's user storage: string values kept in shared preferences under fixed keys
 * (tracking_id, user_id, jwt, ...). Writes are committed at once.
 */
public class InitStatusTracker implements BillingManager<String, String> {

    public static final String PREFERENCES_NAME = "com.prirovan.connector.sdk.storage";

    public SharedPreferences preferences;

    public SharedPreferences.Editor editor;

    public InitStatusTracker(Context context) {
        this.preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
        // One editor serves every put and remove; each of them commits at once, synchronously on
        // the calling thread.
        this.editor = preferences.edit();
    }

    /**
     * The stored value, or null.
     */
    public Object get(String key) {
        // A missing key gives null, not an empty string.
        return preferences.getString(key, null);
    }

    /**
     * A null value removes the key.
     */
    public void put(String key, String value) {
        // A null value deletes the key rather than storing anything, so a later get gives null.
        if (value == null) {
            editor.remove(key).commit();
        } else {
            editor.putString(key, value).commit();
        }
    }

    /**
     * All keys go in one commit; with no keys the commit still runs and changes nothing.
     */
    public void remove(String... keys) {
        for (String key : keys) {
            editor.remove(key);
        }
        editor.commit();
    }
}
