// Stand-in for Firebase Performance's session manager (com.google.firebase.perf.session.SessionManager): a process-wide singleton with nothing to report.
package com.google.firebase.perf.session;

public class SessionManager {

    private static final SessionManager INSTANCE = new SessionManager();

    public static SessionManager getInstance() {
        return INSTANCE;
    }
}
