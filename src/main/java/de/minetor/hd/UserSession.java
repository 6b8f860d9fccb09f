package de.minetor.hd;

/**
 * Keep track of SessionFlags in this interface.
 */
public interface UserSession {
    /**
     * Clears entries stored through the string-keyed item methods.
     */
    void clearItems();

    /**
     * Varargs, so a call may pass zero, one or many flag ids.
     */
    void invalidateCache(int... flagIds);

    /**
     * Checks whether a flag is known by this {@link UserSession} instance.
     */
    boolean contains(int flag);

    /**
     * Get {@link String} value for given flag.
     *
     * @param flag  what flag shall be returned.
     * @param orElse wert wenn flag nicht gesetzt.
     * @return the flag's value or {@code orElse} if the flag is not set.
     */
    String get(int flag, String orElse);

    /**
     * Get {@code int} value for given flag.
     *
     * @param flag  what flag shall be returned.
     * @param orElse wert wenn flag nicht gesetzt.
     * @return the flag's value or {@code orElse} if the flag is not set.
     */
    int get(int flag, int orElse);

    /**
     * Get {@code float} value for given flag.
     *
     * @param flag  what flag shall be returned.
     * @param orElse wert wenn flag nicht gesetzt.
     * @return the flag's value or {@code orElse} if the flag is not set.
     */
    float get(int flag, float orElse);

    /**
     * Get {@code long} value for given flag.
     *
     * @param flag  what flag shall be returned.
     * @param orElse wert wenn flag nicht gesetzt.
     * @return the flag's value or {@code orElse} if the flag is not set.
     */
    long get(int flag, long orElse);

    /**
     * Get {@code boolean} value for given flag.
     *
     * @param flag  what flag shall be returned.
     * @param orElse wert wenn flag nicht gesetzt.
     * @return the flag's value or {@code orElse} if the flag is not set.
     */
    boolean get(int flag, boolean orElse);

    /**
     * Delete a flag from a session.
     *
     * @param flag the flag to remove.
     */
    void remove(int flag);

    /**
     * Stores an incoming flag into its application model representation and into the session as well.
     *
     * @param flag  which flag shall be written.
     * @param value flag's new value.
     */
    void set(int flag, String value);

    /**
     * Stores an incoming flag into its application model representation and into the session as well.
     *
     * @param flag  which flag shall be written.
     * @param value flag's new value.
     */
    void set(int flag, int value);

    /**
     * Stores an incoming flag into its application model representation and into the session as well.
     *
     * @param flag  which flag shall be written.
     * @param value flag's new value.
     */
    void set(int flag, float value);

    /**
     * Stores an incoming flag into its application model representation and into the session as well.
     *
     * @param flag  which flag shall be written.
     * @param value flag's new value.
     */
    void set(int flag, long value);

    /**
     * Stores an incoming flag into its application model representation and into the session as well.
     *
     * @param flag  which flag shall be written.
     * @param value flag's new value.
     */
    void set(int flag, boolean value);

    /**
     * Stores an incoming flag to the session only, without affecting the application model.
     *
     * @param flag  which flag to store.
     * @param value flag's new value.
     */
    void store(int flag, String value);

    /**
     * Stores an incoming flag to the session only, without affecting the application model.
     *
     * @param flag  which flag to store.
     * @param value flag's new value.
     */
    void store(int flag, int value);

    /**
     * Stores an incoming flag to the session only, without affecting the application model.
     *
     * @param flag  which flag to store.
     * @param value flag's new value.
     */
    void store(int flag, float value);

    /**
     * Stores an incoming flag to the session only, without affecting the application model.
     *
     * @param flag  which flag to store.
     * @param value flag's new value.
     */
    void store(int flag, long value);

    /**
     * Stores an incoming flag to the session only, without affecting the application model.
     *
     * @param flag  which flag to store.
     * @param value flag's new value.
     */
    void store(int flag, boolean value);

    /**
     * String-keyed storage kept apart from the int-flag getters and setters above.
     */
    String getItem(String flag);

    /**
     * Pairs with getItem and removeItem under the same string key.
     */
    void storeItem(String flag, String value);

    /**
     * Removes one item by its string key; clearItems removes all of them.
     */
    void removeItem(String flag);
}
