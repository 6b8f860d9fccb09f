/*
 * Wraps one SharedPreferences with typed store, restore, contains and remove calls in two forms.
 * The resource-id form turns the id into the key text through Resources and then delegates to the
 * key form, so both reach the same entry. Each write opens its own editor and calls apply(), so it
 * changes the in-memory values at once, writes one key and leaves the disk write to run later.
 * Restore returns the caller's default when the key is absent. LongValue binds one key to the
 * enclosing instance so callers can update it without repeating the key.
 */
package de.minetor.hd.common.persistence;

import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Stores settings values in the shared preferences. A value is addressed either by a string
 * resource whose text is the preference key, or by the key itself.
 */
public final class PersistentData {

    /**
     * A single long value kept under one key.
     */
    public final class LongValue {

        public final String key;

        public LongValue(final String key) {
            this.key = key;
        }

        /**
         * Writes through the enclosing instance's store(String, long). LongValue is an inner
         * class, so it can only exist with a PersistentData behind it.
         */
        public void update(final long value) {
            store(key, value);
        }
    }

    /**
     * LongValue has no read method, so the value is read with restore(KEY_LAST_PM_INTERACTION, 0L)
     * using this constant.
     */
    public static final String KEY_LAST_PM_INTERACTION = "lastPmInteraction";

    public final Resources resources;
    public final SharedPreferences sharedPreferences;

    /**
     * Time of the last accept-all or reject-all in the consent layer, in epoch milliseconds.
     */
    public final LongValue lastPmInteraction = new LongValue(KEY_LAST_PM_INTERACTION);

    public PersistentData(final Resources resources, final SharedPreferences sharedPreferences) {
        this.resources = resources;
        this.sharedPreferences = sharedPreferences;
    }

    /**
     * The key is the resource's text, which Resources.getString resolves for the current locale.
     * If that string has locale-specific versions, the same id maps to different keys. An unknown
     * id throws Resources.NotFoundException.
     */
    private String key(final int resId) {
        return resources.getString(resId);
    }

    public boolean contains(final int resId) {
        return contains(key(resId));
    }

    public boolean contains(final String key) {
        return sharedPreferences.contains(key);
    }

    public void remove(final int resId) {
        remove(key(resId));
    }

    /**
     * Because apply() updates the in-memory values first, contains(key) returns false right after
     * this call.
     */
    public void remove(final String key) {
        sharedPreferences.edit().remove(key).apply();
    }

    public void store(final int resId, final boolean value) {
        store(key(resId), value);
    }

    public void store(final int resId, final String value) {
        store(key(resId), value);
    }

    public void store(final int resId, final int value) {
        store(key(resId), value);
    }

    public void store(final int resId, final long value) {
        store(key(resId), value);
    }

    public void store(final int resId, final float value) {
        store(key(resId), value);
    }

    public void store(final String key, final boolean value) {
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public void store(final String key, final String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }

    public void store(final String key, final int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public void store(final String key, final long value) {
        sharedPreferences.edit().putLong(key, value).apply();
    }

    public void store(final String key, final float value) {
        sharedPreferences.edit().putFloat(key, value).apply();
    }

    public boolean restore(final int resId, final boolean defaultValue) {
        return restore(key(resId), defaultValue);
    }

    public String restore(final int resId, final String defaultValue) {
        return restore(key(resId), defaultValue);
    }

    public int restore(final int resId, final int defaultValue) {
        return restore(key(resId), defaultValue);
    }

    /**
     * Overloads are picked by the default's type. restore(id, 0) resolves to the int version, and
     * SharedPreferences throws ClassCastException when the key holds a long, so a long needs 0L.
     */
    public long restore(final int resId, final long defaultValue) {
        return restore(key(resId), defaultValue);
    }

    public float restore(final int resId, final float defaultValue) {
        return restore(key(resId), defaultValue);
    }

    public boolean restore(final String key, final boolean defaultValue) {
        return sharedPreferences.getBoolean(key, defaultValue);
    }

    /**
     * Returns the default when the key is absent, which is null if the caller passes null.
     */
    public String restore(final String key, final String defaultValue) {
        return sharedPreferences.getString(key, defaultValue);
    }

    public int restore(final String key, final int defaultValue) {
        return sharedPreferences.getInt(key, defaultValue);
    }

    public long restore(final String key, final long defaultValue) {
        return sharedPreferences.getLong(key, defaultValue);
    }

    public float restore(final String key, final float defaultValue) {
        return sharedPreferences.getFloat(key, defaultValue);
    }
}
