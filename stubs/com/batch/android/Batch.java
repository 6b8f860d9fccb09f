// Stand-in for the Batch push and in-app messaging SDK (com.batch.android): keeps and logs what it is given, sends nothing.
package com.batch.android;

import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Batch {
    static final String TAG = "BatchStandIn";

    private static Config config;

    private Batch() {
    }

    public static synchronized void setConfig(Config config) {
        Batch.config = config;
        Log.d(TAG, "setConfig " + (config != null ? config.getApiKey() : null));
    }

    public static synchronized Config getConfig() {
        return config;
    }

    public static final class User {
        private static final List<String> trackedEvents = Collections.synchronizedList(new ArrayList<>());

        private User() {
        }

        public static void trackEvent(String event) {
            trackedEvents.add(event);
            Log.d(TAG, "trackEvent " + event);
        }

        /** The events given to trackEvent so far, oldest first. */
        public static List<String> getTrackedEvents() {
            synchronized (trackedEvents) {
                return new ArrayList<>(trackedEvents);
            }
        }

        public static BatchUserDataEditor editor() {
            return new BatchUserDataEditor();
        }
    }

    public static final class Push {
        private static int smallIconResourceId;
        private static int notificationsColor;
        private static BatchNotificationInterceptor notificationInterceptor;

        private Push() {
        }

        public static void setSmallIconResourceId(int resourceId) {
            smallIconResourceId = resourceId;
        }

        public static int getSmallIconResourceId() {
            return smallIconResourceId;
        }

        public static void setNotificationsColor(int argbColor) {
            notificationsColor = argbColor;
        }

        public static int getNotificationsColor() {
            return notificationsColor;
        }

        public static void setNotificationInterceptor(BatchNotificationInterceptor interceptor) {
            notificationInterceptor = interceptor;
        }

        public static BatchNotificationInterceptor getNotificationInterceptor() {
            return notificationInterceptor;
        }
    }

    public static final class Messaging {
        private static LifecycleListener lifecycleListener;

        private Messaging() {
        }

        public static void setLifecycleListener(LifecycleListener listener) {
            lifecycleListener = listener;
        }

        public static LifecycleListener getLifecycleListener() {
            return lifecycleListener;
        }

        public interface LifecycleListener {
            void onBatchMessageShown(String trackingId);

            void onBatchMessageClosed(String trackingId);
        }

        public interface LifecycleListener2 extends LifecycleListener {
            boolean onBatchInAppMessageReady(BatchInAppMessage message);
        }
    }
}
