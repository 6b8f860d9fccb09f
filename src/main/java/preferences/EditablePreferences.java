package preferences;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A set of stored preference values open for editing: the store hands it to an edit block and
 * writes the entries back afterwards. Once the store has frozen it, edits fail.
 */
public final class EditablePreferences implements StoredPreferences {
    /**
     * Insertion order is kept, so entries are written back in the order they were first put.
     */
    public final Map<PreferenceKey, Object> entries = new LinkedHashMap<>();
    private boolean frozen;

    public final void ensureEditable() {
        if (frozen) {
            throw new IllegalStateException("Preferences cannot be edited once returned to the store.");
        }
    }

    public final void freeze() {
        frozen = true;
    }

    @Override
    public final Object get(PreferenceKey key) {
        // Reads still work after freeze. Only changes are rejected.
        return entries.get(key);
    }

    public final void put(PreferenceKey key, Object value) {
        ensureEditable();
        // Putting null removes the entry, so no stored value is ever null.
        if (value == null) {
            entries.remove(key);
        } else {
            entries.put(key, value);
        }
    }

    public final Object remove(PreferenceKey key) {
        ensureEditable();
        return entries.remove(key);
    }
}
