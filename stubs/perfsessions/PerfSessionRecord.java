// Stand-in for Firebase Performance's session (perfsessions.PerfSessionRecord): the session a trace ran in, as sent with the trace.
package perfsessions;

import java.util.List;

public final class PerfSessionRecord {
    public final String sessionId;

    public PerfSessionRecord(String sessionId) {
        this.sessionId = sessionId;
    }

    /** The session ids of the sessions, or null when there are none. */
    public static String[] buildProtos(List<PerfSessionRecord> sessions) {
        if (sessions.isEmpty()) {
            return null;
        }
        String[] ids = new String[sessions.size()];
        for (int i = 0; i < ids.length; i++) {
            ids[i] = sessions.get(i).sessionId;
        }
        return ids;
    }
}
