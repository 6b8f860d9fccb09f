/*
 * Saves and loads the three values of a TimeData as longs in a private SharedPreferences file;
 * MuTime reads it when disk caching is enabled and writes to it on each persist.
 */
package com.prirovan.connector.sdk.ntp.mutime;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps the last NTP measurement on disk, so the synced time survives a restart.
 */
public final class TimeDataStore {
    private static final String PREFS = "com.prirovan.connector.sdk.mutime";
    private static final String KEY_SYSTEM_CLOCK_OFFSET = "system_clock_offset";
    private static final String KEY_UPTIME_OFFSET = "uptime_offset";
    private static final String KEY_ROUND_TRIP_DELAY = "round_trip_delay";

    private final SharedPreferences preferences;

    public TimeDataStore(Context context) {
        preferences = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /**
     * Null when nothing has been saved.
     */
    public TimeData load() {
        // Only the system clock offset key marks a saved measurement; a missing other key reads as
        // 0.
        if (!preferences.contains(KEY_SYSTEM_CLOCK_OFFSET)) {
            return null;
        }
        return new TimeData(preferences.getLong(KEY_SYSTEM_CLOCK_OFFSET, 0L),
                preferences.getLong(KEY_UPTIME_OFFSET, 0L),
                preferences.getLong(KEY_ROUND_TRIP_DELAY, 0L));
    }

    public void save(TimeData timeData) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // crash right after may lose the save.
        preferences.edit()
                .putLong(KEY_SYSTEM_CLOCK_OFFSET, timeData.systemClockOffset)
                .putLong(KEY_UPTIME_OFFSET, timeData.uptimeOffset)
                .putLong(KEY_ROUND_TRIP_DELAY, timeData.roundTripDelay)
                .apply();
    }
}
