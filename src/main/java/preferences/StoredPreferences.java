package preferences;

/**
 * A read-only view of stored preference values, by key.
 */
public interface StoredPreferences {
    /**
     * In EditablePreferences, a key with no stored value gives null.
     */
    Object get(PreferenceKey key);
}
