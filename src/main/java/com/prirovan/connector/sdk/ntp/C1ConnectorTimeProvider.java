package com.prirovan.connector.sdk.ntp;

import java.util.Date;

/**
 * The time the connector stamps its requests with: NTP-corrected when synchronized, else the
 * device clock.
 */
public interface C1ConnectorTimeProvider {

    /**
     * Use this for request stamps; getSystemTime is the plain device clock, whatever the
     * synchronization state.
     */
    Date getTime();

    boolean isTimeSyncEnabled();

    Date getSystemTime();

    boolean isSynchronized();

    /**
     * Returns a Long, so implementations can return null.
     */
    Long getTimeOffset();

    Date getLastSuccessfulTimeSync();

    void setShouldSyncTime(boolean shouldSyncTimeFlag);

    void stopSynchronization();

    void synchronizeTime(TimeSyncCallback callback);

    boolean synchronizeTimeIfNeeded();

    Date getSyncedTime();

    /**
     * Told when a synchronization has finished, with the synced time then known (or null).
     */
    interface TimeSyncCallback {
        void onFinish(boolean success, Date syncedTime);
    }
}
