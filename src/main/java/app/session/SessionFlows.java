package app.session;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/**
 * Sends the subscription flow's errors to Crashlytics: messages as log lines, throwables as
 * non-fatal reports.
 */
public final class SessionFlows {

    private SessionFlows() {
    }

    public static void logError(String message) {
        // Log lines are not reports by themselves; they are sent along with a later crash or
        // non-fatal report.
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
