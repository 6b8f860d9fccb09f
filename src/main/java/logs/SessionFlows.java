package logs;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends the subscription check's trail to Crashlytics: lines as log messages, throwables as
 * non-fatal reports.
 */
public final class SessionFlows {

    /**
     * Static helpers only, so this class is never instantiated.
     */
    private SessionFlows() {
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Reported as non-fatal, so the app keeps running.
     */
    public static void record(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
