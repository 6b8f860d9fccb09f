/*
 * Serves typed settings keyed by integer resource ids from an in-memory map placed in front of
 * PersistentData. A get checks the map first; on a miss it restores from storage with the caller's
 * default and caches the result. A set changes only the map, a store writes the map and then
 * storage, and invalidateCache or remove drop entries so the next get reads storage again. The
 * item methods keep a string map as one JSON object under a single setting, which is read and
 * rewritten whole.
 */
package de.minetor.hd;

import com.google.gson.Gson;
import com.raltalor.axelspringer.tablet.welt.R;

import de.minetor.hd.common.persistence.PersistentData;

import java.util.HashMap;
import java.util.Map;

public final class UserSessionImpl implements UserSession {

  public final Gson gson;
  public final PersistentData persistentData;
  /**
   * Holds boxed values of mixed types keyed by boxed id. A null lookup counts as a miss, and a hit
   * is cast to the requested type, so each id must keep one type.
   */
  public final HashMap cache;

  public UserSessionImpl(PersistentData persistentData, Gson gson) {
    this.gson = gson;
    this.persistentData = persistentData;
    //noinspection unchecked
    this.cache = new HashMap(100);
  }

  /**
   * Gson parses the stored JSON object into a new HashMap. The default "{}" gives an empty map,
   * and {"a":"b"} gives one entry mapping a to b.
   */
  public final Map<String, String> getItemTemplates() {
    String itemMapAsString = get(R.string.io_settings_template_keys, "{}");
    return gson.fromJson(itemMapAsString, new HashMap<String, String>().getClass());
  }

  @Override
  public boolean get(int resId, boolean defaultValue) {
    Object value = cache.get(resId);
    // The restored value, including the default, is cached, so storage is skipped until the id is
    // invalidated.
    if (value == null) {
      Boolean valueFromPersistentData = persistentData.restore(resId, defaultValue);
      cache.put(resId, valueFromPersistentData);
      return valueFromPersistentData;
    } else {
      return (boolean) value;
    }
  }

  @Override
  public void invalidateCache(int... resIds) {
    for (int resId : resIds) {
      cache.remove(resId);
    }
  }

  /**
   * Clears memory first so that a later get cannot return the removed value.
   */
  @Override
  public void remove(int resId) {
    invalidateCache(resId);
    persistentData.remove(resId);
  }

  /**
   * Reads, changes and writes back the whole map; removing a missing key still rewrites the same
   * JSON.
   */
  @Override
  public void removeItem(String issueFileName) {
    Map<String, String> itemMap = getItemTemplates();
    itemMap.remove(issueFileName);
    store(R.string.io_settings_template_keys, gson.toJson(itemMap));
  }

  /**
   * Memory only: the value is lost on restart unless a store for the same id follows.
   */
  @Override
  public void set(int resId, boolean value) {
    cache.put(resId, value);
  }

  @Override
  public void store(int resId, boolean value) {
    set(resId, value);
    persistentData.store(resId, value);
  }

  @Override
  public void storeItem(String issueFileName, String issueItem) {
    Map<String, String> itemMap = getItemTemplates();
    itemMap.put(issueFileName, issueItem);
    // Template changes go through store, so the cached JSON and storage stay in step.
    store(R.string.io_settings_template_keys, gson.toJson(itemMap));
  }

  @Override
  public void set(int resId, String value) {
    cache.put(resId, value);
  }

  @Override
  public void set(int resId, int value) {
    cache.put(resId, value);
  }

  @Override
  public void store(int resId, String value) {
    set(resId, value);
    persistentData.store(resId, value);
  }

  @Override
  public void set(int resId, long value) {
    cache.put(resId, value);
  }

  @Override
  public void set(int resId, float value) {
    cache.put(resId, value);
  }

  @Override
  public void store(int resId, int value) {
    set(resId, value);
    persistentData.store(resId, value);
  }

  @Override
  public String get(int resId, String defaultValue) {
    Object value = cache.get(resId);
    if (value == null) {
      String valueFromPersistentData = persistentData.restore(resId, defaultValue);
      // A null from storage is not cached, so each later call asks storage again and returns the
      // default.
      if (valueFromPersistentData != null) {
        cache.put(resId, valueFromPersistentData);
        return valueFromPersistentData;
      } else {
        return defaultValue;
      }
    } else {
      return (String) value;
    }
  }

  @Override
  public void store(int resId, long value) {
    set(resId, value);
    persistentData.store(resId, value);
  }

  @Override
  public void store(int resId, float value) {
    set(resId, value);
    persistentData.store(resId, value);
  }

  @Override
  public int get(int resId, int defaultValue) {
    Object value = cache.get(resId);
    if (value == null) {
      Integer valueFromPersistentData = persistentData.restore(resId, defaultValue);
      cache.put(resId, valueFromPersistentData);
      return valueFromPersistentData;
    } else {
      return (int) value;
    }
  }

  @Override
  public long get(int resId, long defaultValue) {
    Object value = cache.get(resId);
    if (value == null) {
      Long valueFromPersistentData = persistentData.restore(resId, defaultValue);
      cache.put(resId, valueFromPersistentData);
      return valueFromPersistentData;
    } else {
      return (long) value;
    }
  }

  @Override
  public float get(int resId, float defaultValue) {
    Object value = cache.get(resId);
    if (value == null) {
      Float valueFromPersistentData = persistentData.restore(resId, defaultValue);
      cache.put(resId, valueFromPersistentData);
      return valueFromPersistentData;
    } else {
      return (float) value;
    }
  }

  @Override
  public void clearItems() {
    store(R.string.io_settings_template_keys, "{}");
  }

  /**
   * Also true for ids that were only set in memory and never stored.
   */
  @Override
  public boolean contains(int resId) {
    return cache.containsKey(resId) || persistentData.contains(resId);
  }

  @Override
  public String getItem(String issueFileName) {
    return getItemTemplates().get(issueFileName);
  }

}
