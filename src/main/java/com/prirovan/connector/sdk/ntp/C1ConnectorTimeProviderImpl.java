/*
 * Supplies the current time, preferring an NTP-corrected clock held by MuTime and falling back to
 * the device clock when sync is off or MuTime has no data. Syncs run through updateAndLogTime,
 * either directly from synchronizeTimeIfNeeded or from AsyncTask subclasses queued on the serial
 * executor, which pass the result and the synced time to a TimeSyncCallback. The time of the last
 * successful sync is stored in private SharedPreferences under last_time_sync, where -1 means
 * none. synchronizeTimeIfNeeded compares that stamp against a one-day interval, and disabling sync
 * resets it.
 */
package com.prirovan.connector.sdk.ntp;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.ntp.mutime.MissingTimeDataException;
import com.prirovan.connector.sdk.ntp.mutime.MuTime;
import com.prirovan.connector.sdk.ntp.mutime.Ntp;

import java.net.InetAddress;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class C1ConnectorTimeProviderImpl implements C1ConnectorTimeProvider {

    public static SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.GERMAN);
    public static DecimalFormat decimalFormat = new DecimalFormat("#0.0000");

    public static String[] ntpHosts = {
        "time.google.com",
        "time.apple.com",
        "pool.ntp.org"
    };
    public static int ntpTimeoutMs = 5_000;
    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms, one day; a sync is due only once more than this has
     * passed since last_time_sync.
     */
    public static final Long syncIntervalMs = (long)(24 * 60 * 60 * 1000);

    public final SharedPreferences prefs;
    public boolean timeSyncEnabled = true;
    public boolean syncInProgress = false;

    @Override
    public Date getTime() {
        // Both checks go through getSyncedTime, so this yields the system clock whenever MuTime
        // has no cached time data, even with sync enabled.
        if (isTimeSyncEnabled() && getSyncedTime() != null)
            return getSyncedTime();
        else
            return getSystemTime();
    }

    @Override
    public boolean isTimeSyncEnabled() {
        return timeSyncEnabled;
    }

    public C1ConnectorTimeProviderImpl(Context context) {
        // Disk caching is a process-wide MuTime setting, so only the first instance that finds it
        // off switches it on.
        if (!MuTime.diskCacheEnabled()) {
            MuTime.enableDiskCaching(context);
        }
        prefs = context.getSharedPreferences("com.prirovan.connector.sdk.timeprovider", Context.MODE_PRIVATE);
    }

    @Override
    public Date getSystemTime() {
        return new Date();
    }

    @Override
    public boolean isSynchronized() {
        return isTimeSyncEnabled() && getSyncedTime() != null;
    }

    @Override
    public Long getTimeOffset() {
        Date syncedTime = getSyncedTime();
        Long timeOffset = null;
        if (syncedTime != null) {
            // Positive when the device clock runs ahead: system 10,000,500 ms and synced
            // 10,000,000 ms give 500, logged as 0.5000s.
            timeOffset = System.currentTimeMillis() - syncedTime.getTime();
        }
        String timeOffsetString = timeOffset != null ? decimalFormat.format((float) timeOffset / 1000f) : "null";
        String syncedTimeString = syncedTime != null ? dateFormat.format(syncedTime) : "null";
        C1Logger.verbose("Current system time: " + dateFormat.format(this.getSystemTime()));
        C1Logger.verbose("Current synced time: " + syncedTimeString + " (offset: " + timeOffsetString + "s)");
        return timeOffset;
    }

    @Override
    public Date getLastSuccessfulTimeSync() {
        long lastSyncTimeStamp = prefs.getLong("last_time_sync", -1);
        // Both the -1 default and the -1 written by stopSynchronization land here and yield null.
        if (lastSyncTimeStamp > 0) {
            return new Date(lastSyncTimeStamp);
        } else {
            return null;
        }
    }

    @Override
    public void setShouldSyncTime(boolean shouldSyncTimeFlag) {
        this.timeSyncEnabled = shouldSyncTimeFlag;
        // Enabling only sets the flag. Disabling also clears last_time_sync, so the first
        // synchronizeTimeIfNeeded after re-enabling syncs straight away.
        if (!shouldSyncTimeFlag) {
            stopSynchronization();
        }
    }

    @Override
    public void stopSynchronization() {
        timeSyncEnabled = false;
        SharedPreferences.Editor sharedPrefsEditor = prefs.edit();
        sharedPrefsEditor.putLong("last_time_sync", -1);
        sharedPrefsEditor.commit();
        C1Logger.verbose("disable time sync");
    }

    /**
     * Always runs a network sync, ignoring the interval and syncInProgress; the serial executor
     * runs queued sync tasks one after another.
     */
    @SuppressLint("StaticFieldLeak")
    @Override
    public void synchronizeTime(TimeSyncCallback callback) {
        (new SyncTimeTask(this, callback)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    public boolean synchronizeTimeIfNeeded() {
        C1Logger.verbose("[synchronizeTimeIfNeeded] isTimeSyncEnabled: " + isTimeSyncEnabled());
        if (isTimeSyncEnabled()) {
            long lastSyncTimeStamp = prefs.getLong("last_time_sync", -1);
            boolean isSyncIntervalExceeded;
            // A negative stamp means never synced or cleared, so a sync is due. Example: last sync
            // at 0 and now 90,000,000 ms gives 90,000,000 > 86,400,000, so it syncs.
            if (lastSyncTimeStamp < 0) {
                isSyncIntervalExceeded = true;
            } else {
                isSyncIntervalExceeded = System.currentTimeMillis() - lastSyncTimeStamp > syncIntervalMs;
            }

            boolean syncSuccess;
            // syncInProgress is reset in finally, so it is cleared even if updateAndLogTime
            // throws.
            if (!syncInProgress && isSyncIntervalExceeded) {
                syncInProgress = true;
                try {
                    syncSuccess = updateAndLogTime();
                } finally {
                    syncInProgress = false;
                }
            } else {
                Long muTimeNowValues = getMuTimeNow();
                C1Logger.verbose("[synchronizeTimeIfNeeded] no sync required. Synced time: " +
                    ((muTimeNowValues != null) ? (dateFormat.format(muTimeNowValues)) : "null"));
                C1Logger.verbose("[synchronizeTimeIfNeeded] current system time: " + dateFormat.format(getSystemTime()));
                // Skipping counts as success, including when another call is mid-sync.
                syncSuccess = true;
            }
            return (syncSuccess);
        } else {
            return true; // time sync is disabled, ignoring it.
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void synchronizeTimeIfNeededAsync(TimeSyncCallback callback) {
        (new SyncIfNeededTask(this, callback)).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    @Override
    public Date getSyncedTime() {
        Long deviceTimeMilliseconds = getMuTimeNow();
        Date deviceTimeDate = null;
        if (deviceTimeMilliseconds != null) {
            deviceTimeDate = new Date(deviceTimeMilliseconds);
        }

        return deviceTimeDate;
    }

    public final boolean updateAndLogTime() {
        long start = System.currentTimeMillis();
        boolean syncSuccess;
        C1Logger.verbose("[updateAndLogTime] start sync");

        try {
            InetAddress[] addressResults = Ntp.resolveMultipleNtpHosts(ntpTimeoutMs, ntpHosts);
            syncSuccess = Ntp.performNtpAlgorithm(ntpTimeoutMs, addressResults);
            // Only a successful run stamps last_time_sync. A failure leaves the old stamp, so an
            // overdue sync stays overdue and is retried on the next call.
            if (syncSuccess) {
                Long currentTimeStamp = System.currentTimeMillis();
                SharedPreferences.Editor sharedPrefsEditor = prefs.edit();
                sharedPrefsEditor.putLong("last_time_sync", currentTimeStamp);
                sharedPrefsEditor.commit();
            }
        } catch (Exception ex) {
            // Any exception becomes a false result instead of reaching the caller.
            C1Logger.error("[updateTime] sync exception: " + ex);
            syncSuccess = false;
        }

        long stop = System.currentTimeMillis();
        long syncDurationMs = stop - start;
        C1Logger.verbose("[updateAndLogTime] success: " + syncSuccess + " sync duration: " + decimalFormat.format((float) syncDurationMs / 1000f) + "s");
        C1Logger.verbose("[updateAndLogTime] current system time: " + dateFormat.format(getSystemTime()));
        C1Logger.verbose("[updateAndLogTime] current synced time: " +
            ((getSyncedTime() != null) ? dateFormat.format(getSyncedTime()) : "null"));
        return syncSuccess;
    }

    public final Long getMuTimeNow() {
        Long muTimeNowValues = null;
        // Yields null rather than throwing when MuTime holds no time; a MissingTimeDataException
        // raised anyway is printed and also yields null.
        if (MuTime.hasTheTime()) {
            try {
                muTimeNowValues = MuTime.now();
            } catch (MissingTimeDataException e) {
                e.printStackTrace();
            }
        }
        return muTimeNowValues;
    }

    /**
     * Each task is an inner instance tied to its provider. onPostExecute runs on the main thread
     * and reports the background result with the synced time at that moment, which may be null;
     * callback must be non-null.
     */
    public abstract class BaseTimeSyncTask extends AsyncTask<Void, Void, Boolean> {

        public TimeSyncCallback callback;

        public BaseTimeSyncTask(TimeSyncCallback callback) {
            this.callback = callback;
        }

        @Override
        public final void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            callback.onFinish(result, getSyncedTime());
        }
    }

    public final class SyncIfNeededTask extends BaseTimeSyncTask {

        public final C1ConnectorTimeProviderImpl provider;

        public SyncIfNeededTask(C1ConnectorTimeProviderImpl provider, TimeSyncCallback callback) {
            super(callback);
            this.provider = provider;
        }

        @Override
        public final Boolean doInBackground(Void... voids) {
            return provider.synchronizeTimeIfNeeded();
        }
    }

    public final class SyncTimeTask extends BaseTimeSyncTask {

        public final C1ConnectorTimeProviderImpl provider;

        public SyncTimeTask(C1ConnectorTimeProviderImpl provider, TimeSyncCallback callback) {
            super(callback);
            this.provider = provider;
        }

        @Override
        public final Boolean doInBackground(Void... voids) {
            return provider.updateAndLogTime();
        }
    }
}
