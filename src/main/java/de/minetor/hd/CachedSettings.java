/*
 * Reads typed preference values by string-resource id. The PrefsChangeObserver's Resources
 * resolves each id to a preference name, and each value is kept in an in-memory HashMap keyed by
 * the boxed id. Writes update the map first and then apply to SharedPreferences, so reads through
 * this object see the new value at once. The map holds values of different types under one key
 * space, so a key must always be read with the getter matching its type. The cache-only methods
 * change what later reads return without touching storage.
 */
package de.minetor.hd;

import com.raltalor.axelspringer.tablet.welt.R;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import app.cleanup.PrefsChangeObserver;

public final class CachedSettings implements SettingsStore {
    public final Gson gson;
    public final PrefsChangeObserver store;
    /**
     * Keyed by the boxed resource id and holding Integer, Long, String or Boolean values; nothing
     * here removes entries.
     */
    public final HashMap cache;

    public CachedSettings(PrefsChangeObserver store, Gson gson) {
        this.gson = gson;
        this.store = store;
        cache = new HashMap<>(100);
    }

    /**
     * Reads the preference once and caches it, defaults included. With no stored value and
     * defValue 5, 5 is cached, and a later call with defValue 7 still returns 5.
     */
    public final int getIntSetting(int key, int defValue) {
        HashMap cache = this.cache;
        Object cached = cache.get(key);
        if (cached == null) {
            PrefsChangeObserver store = this.store;
            String name = store.resources.getString(key);
            int value = store.preferences.getInt(name, defValue);
            Integer boxed = value;
            cache.put(key, boxed);
            return value;
        }
        // A key cached with another type throws ClassCastException here.
        return (Integer) cached;
    }

    public final long getLongSetting(int key, long defValue) {
        HashMap cache = this.cache;
        Object cached = cache.get(key);
        if (cached == null) {
            PrefsChangeObserver store = this.store;
            String name = store.resources.getString(key);
            long value = store.preferences.getLong(name, defValue);
            Long boxed = value;
            cache.put(key, boxed);
            return value;
        }
        return (Long) cached;
    }

    public final String getStringSetting(int key, String defValue) {
        HashMap cache = this.cache;
        Object cached = cache.get(key);
        if (cached == null) {
            PrefsChangeObserver store = this.store;
            String name = store.resources.getString(key);
            String value = store.preferences.getString(name, defValue);
            // A null result is not cached, because get() returning null already means absent; the
            // next call reads SharedPreferences again.
            if (value != null) {
                cache.put(key, value);
                return value;
            }
            return defValue;
        }
        return (String) cached;
    }

    public final boolean getBooleanSetting() {
        HashMap cache = this.cache;
        // The one boolean this class reads, under a fixed key.
        Integer key = R.string.io_settings_clean_sweep_legacy_assets;
        Object cached = cache.get(key);
        if (cached == null) {
            PrefsChangeObserver store = this.store;
            String name = store.resources.getString(R.string.io_settings_clean_sweep_legacy_assets);
            boolean value = store.preferences.getBoolean(name, false);
            cache.put(key, value);
            return value;
        }
        return (Boolean) cached;
    }

    /**
     * Parses a JSON object stored under a fixed string key into a HashMap; with nothing stored,
     * the default "{}" yields an empty map.
     */
    public final Map getMapSetting() {
        String json = getStringSetting(2131951797, "{}");
        Class type = new HashMap<>().getClass();
        Gson gson = this.gson;
        TypeToken token = TypeToken.get(type);
        Object parsed = json == null ? null : gson.fromJson(new StringReader(json), token);
        return (Map) com.google.gson.internal.Primitives.wrap(type).cast(parsed);
    }

    /**
     * Memory only: reads through this object see the value, but SharedPreferences does not change.
     */
    public final void cacheIntSetting(int key, int value) {
        cache.put(key, value);
    }

    public final void cacheStringSetting(int key, String value) {
        cache.put(key, value);
    }

    public final void putStringSetting(int key, String value) {
        cacheStringSetting(key, value);
        PrefsChangeObserver store = this.store;
        // apply() writes to disk asynchronously, but the cache was updated first, so reads see the
        // value at once.
        store.preferences.edit().putString(store.resources.getString(key), value).apply();
    }

    public final void putLongSetting(int key, long value) {
        cache.put(key, value);
        PrefsChangeObserver store = this.store;
        store.preferences.edit().putLong(store.resources.getString(key), value).apply();
    }

    public final void putLastUpdate(long value) {
        cache.put(R.string.io_settings_issue_last_modified_date, value);
        PrefsChangeObserver store = this.store;
        store.preferences.edit().putLong(store.resources.getString(R.string.io_settings_issue_last_modified_date), value).apply();
    }
}
