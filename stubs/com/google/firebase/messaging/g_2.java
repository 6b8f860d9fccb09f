// Stand-in for a Firebase Cloud Messaging internal (renamed as com.google.firebase.messaging.g_2): the service side that is told when a delivered intent is finished.
package com.google.firebase.messaging;

import android.content.Intent;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

public class g_2 {

    private static final Logger LOG = Logger.getLogger("FirebaseMessaging(stand-in)");

    /** The intents reported finished, in order. */
    public final List<Intent> finished = new ArrayList<>();

    /** Marks the intent's work as finished. */
    public void a(Intent intent) {
        synchronized (finished) {
            finished.add(intent);
        }
        LOG.fine("finished: " + intent);
    }
}
