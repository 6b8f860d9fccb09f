// Stand-in for the Firebase Remote Config fetch metadata (renamed as app.fetch.FetchStateStore): the last fetch status and time, kept in preferences.
package app.fetch;

import android.content.SharedPreferences;

import java.util.Date;

public class FetchStateStore {
    /** No backoff: the time from which fetching is allowed again is the epoch's start. */
    public static final Date NO_BACKOFF = new Date(-1L);

    public final Object lock = new Object();
    public final SharedPreferences prefs;

    public FetchStateStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    /** The last fetch failed for good. */
    public void markFailed() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 1).apply();
        }
    }

    /** The last fetch failed and may be retried. */
    public void markRetryable() {
        synchronized (lock) {
            prefs.edit().putInt("last_fetch_status", 2).apply();
        }
    }
}
