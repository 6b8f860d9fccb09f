/*
 * Repairs the cached TimeData after a reboot or a wall-clock change, since each event invalidates
 * one of its two offsets while the other still holds. On boot, elapsedRealtime restarts, so
 * uptimeOffset is rebuilt from systemClockOffset. On a clock change, systemClockOffset is rebuilt
 * from uptimeOffset. The repaired data replaces the stored copy.
 */
package com.prirovan.connector.sdk.ntp.mutime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.prirovan.connector.sdk.logging.C1Logger;

public final class TimeDataPreserver extends BroadcastReceiver {

    public TimeDataStore store;

    /**
     * With this constructor the store stays null until the first onReceive creates it from the
     * receiving context.
     */
    public TimeDataPreserver() {
    }

    public TimeDataPreserver(TimeDataStore timeDataStore) {
        store = timeDataStore;
    }

    @Override public void onReceive(Context context, Intent intent) {
        // Lazily create the store
        if(store == null) {
            store = new TimeDataStore(context);
        }
        TimeData timeData = store.load();
        C1Logger.info("TimeDataPreserver [onReceive] action \"" + intent.getAction() + "\" detected. Repairing TimeData: " + (timeData == null));
        // Nothing to repair without cached time data.
        if (timeData == null) {
            return;
        }

        final long nowMillis = System.currentTimeMillis();
        final long now = SystemClock.elapsedRealtime();
        final TimeData.Builder builder = new TimeData.Builder(timeData);
        switch (intent.getAction()) {
            // Example: nowMillis 1,000,000, now 400,000 and systemClockOffset 50 give uptimeOffset
            // 600,050.
            case Intent.ACTION_BOOT_COMPLETED:
                // uptimeOffset = systemClockOffset + bootTimeMillis - elapsedRealtime
                // bootTimeMillis - elapsedRealtime = nowMillis - now
                final TimeData repairedUptime = builder.uptimeOffset(nowMillis + timeData.systemClockOffset - now)
                        .build();
                store.save(repairedUptime);
                break;
            // With the same clocks and uptimeOffset 600,050 this gives systemClockOffset 50 again,
            // so the two repairs invert each other.
            case Intent.ACTION_TIME_CHANGED:
                // systemClockOffset = uptimeOffset + elapsedRealtime - nowMillis
                final TimeData repairedSystemClock = builder.systemClockOffset(now + timeData.uptimeOffset - nowMillis)
                        .build();
                store.save(repairedSystemClock);
                break;
            // Any other action leaves the stored data unchanged.
            default:
                break;
        }
    }
}
