// Stand-in for the Firebase Remote Config fetch handler (renamed as app.fetch.IssueFetcher): fetches nothing and answers with the task it is given.
package app.fetch;

import java.util.Map;

import tasks.Task;

public class IssueFetcher {
    public final FetchStateStore store;

    public IssueFetcher(FetchStateStore store) {
        this.store = store;
    }

    /** Sends no request: the stand-in keeps the values it has and hands the task back. */
    public Task fetch(Task task, long minimumFetchIntervalSeconds, Map customHeaders) {
        return task;
    }
}
