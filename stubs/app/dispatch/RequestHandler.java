// Stand-in for the Firebase datatransport work scheduler (renamed as app.dispatch.RequestHandler): schedules uploads of stored events.
package app.dispatch;

public interface RequestHandler {

    /** Asks for an upload run for the given transport context; attempt counts from 1. */
    void schedule(Object transportContext, int attempt, boolean force);
}
