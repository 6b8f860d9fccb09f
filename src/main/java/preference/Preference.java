package preference;

import android.content.SharedPreferences;

/**
 * One entry of a preference XML: its key and its default value, written to the shared
 * preferences when attached unless a value is already stored.
 */
public class Preference {
    public final String tagName;
    public String key;
    public Object defaultValue;

    public Preference(final String tagName) {
        this.tagName = tagName;
    }

    public void onAttachedToHierarchy(final PreferenceManager preferenceManager) {
        // An element without a key or without a default writes nothing.
        if (key == null || defaultValue == null) {
            return;
        }
        // An already stored value, even one the user changed, is never overwritten.
        if (preferenceManager.getSharedPreferences().contains(key)) {
            return;
        }
        final SharedPreferences.Editor editor = preferenceManager.getEditor();
        if (defaultValue instanceof Boolean) {
            editor.putBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof Integer) {
            editor.putInt(key, (Integer) defaultValue);
        } else {
            // Any other type is stored as its string form.
            editor.putString(key, String.valueOf(defaultValue));
        }
        // Under noCommit, the shared editor is left for the caller to apply once.
        if (preferenceManager.shouldCommit()) {
            editor.apply();
        }
    }
}
