// Stand-in for the legacy INFOnline IOL session of the IOMb measurement SDK (de.daltalix.lib.IOLSession): keeps and logs the events it is given, sends nothing.
package de.daltalix.lib;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public final class IOLSession {
    private static final String TAG = "IOLSessionStandIn";
    private static final Map<IOLSessionType, IOLSession> sessions = new EnumMap<>(IOLSessionType.class);

    private final IOLSessionType type;
    private String offerIdentifier;
    private boolean debugMode;
    private IOLSessionPrivacySetting privacySetting;
    private boolean initialized;
    private boolean started;
    private final List<IOLViewEvent> loggedEvents = Collections.synchronizedList(new ArrayList<IOLViewEvent>());

    private IOLSession(IOLSessionType type) {
        this.type = type;
    }

    public static synchronized IOLSession getSessionForType(IOLSessionType type) {
        IOLSession session = sessions.get(type);
        if (session == null) {
            session = new IOLSession(type);
            sessions.put(type, session);
        }
        return session;
    }

    public synchronized void initIOLSession(Context context, String offerIdentifier, boolean debugMode, IOLSessionPrivacySetting privacySetting) {
        this.offerIdentifier = offerIdentifier;
        this.debugMode = debugMode;
        this.privacySetting = privacySetting;
        this.initialized = true;
        Log.d(TAG, type + " init offer=" + offerIdentifier + " privacy=" + privacySetting);
    }

    public synchronized void startSession() {
        started = true;
        Log.d(TAG, type + " startSession");
    }

    public void logEvent(IOLViewEvent event) {
        loggedEvents.add(event);
        Log.d(TAG, type + " logEvent " + event);
    }

    public IOLSessionType getType() {
        return type;
    }

    public synchronized String getOfferIdentifier() {
        return offerIdentifier;
    }

    public synchronized IOLSessionPrivacySetting getPrivacySetting() {
        return privacySetting;
    }

    public synchronized boolean isInitialized() {
        return initialized;
    }

    public synchronized boolean isStarted() {
        return started;
    }

    /** The events given to logEvent so far, oldest first. */
    public List<IOLViewEvent> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
