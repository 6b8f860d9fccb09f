// Stand-in for the AppsFlyer attribution SDK (an ad attribution service that can't be had here): keeps its
// state and the events it is given, and sends nothing.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib INSTANCE = new AppsFlyerLib();

    private final List<String> loggedEvents = new ArrayList<>();
    private boolean debugLog;
    private boolean started;
    private String devKey;
    private AppsFlyerConversionListener listener;

    public static AppsFlyerLib getInstance() {
        return INSTANCE;
    }

    public void setDebugLog(boolean debugLog) {
        this.debugLog = debugLog;
    }

    public AppsFlyerLib init(String devKey, AppsFlyerConversionListener listener, Context context) {
        this.devKey = devKey;
        this.listener = listener;
        return this;
    }

    public synchronized void start(Context context) {
        started = true;
    }

    public synchronized void stop(boolean stopped, Context context) {
        started = !stopped;
    }

    /** Events are kept only while the SDK runs, as the real one sends them only then. */
    public synchronized void logEvent(Context context, String eventName, Map<String, Object> values) {
        if (started) loggedEvents.add(eventName);
    }

    public synchronized boolean isStarted() {
        return started;
    }

    public synchronized List<String> getLoggedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(loggedEvents));
    }
}
