// Stand-in for Firebase Performance's remote-config bridge (com.google.firebase.perf.config.RemoteConfigManager): a singleton that fetches nothing.
package com.google.firebase.perf.config;

public class RemoteConfigManager {

    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }
}
