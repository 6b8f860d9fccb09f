/*
 * Gives page JavaScript a key-value store shaped like Web Storage. Each write stores every entry
 * as one JSON object in the key_user_map_settings string setting.
 */
package de.minetor.hd.webview.interfaces;

import android.webkit.JavascriptInterface;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.R;
import de.minetor.hd.SettingsStore;

import java.util.Map;

/**
 * Handles storage requests from JS.
 */
public final class StorageManager {

    public static final String NAME = "androidStorageManager";

    private final SettingsStore userSession;

    public StorageManager(final SettingsStore userSession) {
        this.userSession = userSession;
    }

    /**
     * Replaces all entries at once with an empty JSON object.
     */
    @JavascriptInterface
    public void clear() {
        ((CachedSettings) userSession).putStringSetting(R.string.key_user_map_settings, "{}");
    }

    @JavascriptInterface
    public String getItem(final String key) {
        // Map.get returns null for an absent key, and that null is passed back to the page.
        Map<String, String> settingsMap = ((CachedSettings) userSession).getMapSetting();

        return settingsMap.get(key);
    }

    @JavascriptInterface
    public void removeItem(final String key) {
        CachedSettings cachedSettings = (CachedSettings) userSession;
        Map<String, String> settingsMap = cachedSettings.getMapSetting();
        settingsMap.remove(key);

        // The whole map is serialized and stored again after the removal: {"a":"1","b":"2"} minus
        // a is saved as {"b":"2"}. Removing an absent key saves unchanged content.
        cachedSettings.putStringSetting(R.string.key_user_map_settings, cachedSettings.gson.toJson(settingsMap));
    }

    @JavascriptInterface
    public void setItem(final String key, final String value) {
        CachedSettings cachedSettings = (CachedSettings) userSession;
        Map<String, String> settingsMap = cachedSettings.getMapSetting();
        settingsMap.put(key, value);

        // put overwrites an existing key, so setItem("a","3") on {"a":"1"} saves {"a":"3"}.
        cachedSettings.putStringSetting(R.string.key_user_map_settings, cachedSettings.gson.toJson(settingsMap));
    }
}
