// Stand-in for the Firebase Remote Config realtime backoff (the backoff field of app.fetch.HttpFetch): the retry count and the time from which a retry may start.
package app.fetch;

import java.util.Date;

public class FetchBackoff {
    public int retries;
    public Date backoffEnd = FetchStateStore.NO_BACKOFF;

    public synchronized void update(int retries, Date backoffEnd) {
        this.retries = retries;
        this.backoffEnd = backoffEnd;
    }
}
