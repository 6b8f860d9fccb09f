package com.prirovan.connector.sdk.ntp.mutime;

import android.content.Context;
import android.os.SystemClock;

/**
 * Holds the NTP-corrected time: the last kept measurement, in memory and, once disk caching is
 * enabled, in a TimeDataStore.
 */
public final class MuTime {
    private static TimeData timeData;
    private static TimeDataStore store;

    private MuTime() {
    }

    public static synchronized boolean diskCacheEnabled() {
        return store != null;
    }

    public static synchronized void enableDiskCaching(Context context) {
        // The store keeps the application context when there is one, rather than the context
        // passed in.
        store = new TimeDataStore(context.getApplicationContext() != null ? context.getApplicationContext() : context);
        // A measurement already in memory wins over the saved one.
        if (timeData == null) {
            timeData = store.load();
        }
    }

    public static synchronized void persist(TimeData data) {
        // Replaced in memory even while disk caching is off; it is saved only once caching is
        // enabled.
        timeData = data;
        if (store != null) {
            store.save(data);
        }
    }

    public static synchronized boolean hasTheTime() {
        return timeData != null;
    }

    /**
     * The corrected time in milliseconds since 1970, from the uptime so that changes of the device
     * clock do not move it.
     */
    public static synchronized long now() throws MissingTimeDataException {
        if (timeData == null) {
            throw new MissingTimeDataException("no NTP time kept yet");
        }
        // E.g. an uptime of 5,000 ms with an offset of 1,700,000,000,000 ms gives
        // 1,700,000,005,000.
        return SystemClock.elapsedRealtime() + timeData.uptimeOffset;
    }
}
