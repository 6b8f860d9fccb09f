// Stand-in for Firebase core (com.google.firebase.FirebaseApp): a local component registry, nothing is sent anywhere.
package com.google.firebase;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * The default app stands for the one the platform's init provider creates at process start, so
 * getInstance() finds it. Components are looked up by class; a class never registered gives null.
 */
public class FirebaseApp {

    private static final Object LOCK = new Object();
    private static FirebaseApp defaultApp;

    private final Map<Class<?>, Object> components = new LinkedHashMap<>();

    private FirebaseApp() {
        components.put(FirebaseCrashlytics.class, FirebaseCrashlytics.getInstance());
    }

    public static FirebaseApp getInstance() {
        synchronized (LOCK) {
            // The default app is made on first call here; Firebase itself throws
            // IllegalStateException when none was initialised.
            if (defaultApp == null) {
                defaultApp = new FirebaseApp();
            }
            return defaultApp;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T get(Class<T> type) {
        synchronized (components) {
            return (T) components.get(type);
        }
    }
}
