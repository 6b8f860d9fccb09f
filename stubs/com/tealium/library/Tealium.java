// Stand-in for the Tealium tag management SDK (com.tealium.library.Tealium): keeps and logs the tracked views and events, sends nothing.
package com.tealium.library;

import android.app.Application;
import android.util.Log;

import com.tealium.remotecommands.RemoteCommand;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Tealium {
    private static final String TAG = "TealiumStandIn";
    private static final Map<String, Tealium> instances = new HashMap<>();

    private final String instanceKey;
    private final Config config;
    private final List<RemoteCommand> remoteCommands = new ArrayList<>();
    private final List<Call> calls = Collections.synchronizedList(new ArrayList<>());

    private Tealium(String instanceKey, Config config) {
        this.instanceKey = instanceKey;
        this.config = config;
    }

    public static synchronized Tealium createInstance(String instanceKey, Config config) {
        Tealium instance = new Tealium(instanceKey, config);
        instances.put(instanceKey, instance);
        return instance;
    }

    public static synchronized Tealium getInstance(String instanceKey) {
        return instances.get(instanceKey);
    }

    public Config getConfig() {
        return config;
    }

    public synchronized void addRemoteCommand(RemoteCommand remoteCommand) {
        remoteCommands.add(remoteCommand);
    }

    public synchronized List<RemoteCommand> getRemoteCommands() {
        return new ArrayList<>(remoteCommands);
    }

    public void trackView(String viewName, Map<String, ?> data) {
        record("view", viewName, data);
    }

    public void trackEvent(String eventName, Map<String, ?> data) {
        record("event", eventName, data);
    }

    private void record(String kind, String name, Map<String, ?> data) {
        calls.add(new Call(kind, name, data == null ? new LinkedHashMap<String, Object>() : new LinkedHashMap<String, Object>(data)));
        Log.d(TAG, instanceKey + " " + kind + " " + name + " " + data);
    }

    /** The views and events tracked on this instance so far, oldest first. */
    public List<Call> getTrackedCalls() {
        synchronized (calls) {
            return new ArrayList<>(calls);
        }
    }

    public static final class Call {
        public final String kind;
        public final String name;
        public final Map<String, Object> data;

        Call(String kind, String name, Map<String, Object> data) {
            this.kind = kind;
            this.name = name;
            this.data = data;
        }

        @Override
        public String toString() {
            return kind + " " + name + " " + data;
        }
    }

    public static final class Config {
        private final Application application;
        private final String accountName;
        private final String profileName;
        private final String environmentName;

        private Config(Application application, String accountName, String profileName, String environmentName) {
            this.application = application;
            this.accountName = accountName;
            this.profileName = profileName;
            this.environmentName = environmentName;
        }

        public static Config create(Application application, String accountName, String profileName, String environmentName) {
            return new Config(application, accountName, profileName, environmentName);
        }

        public Application getApplication() {
            return application;
        }

        public String getAccountName() {
            return accountName;
        }

        public String getProfileName() {
            return profileName;
        }

        public String getEnvironmentName() {
            return environmentName;
        }
    }
}
