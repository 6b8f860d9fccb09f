// Stand-in for a Firebase Cloud Messaging internal (renamed as com.google.firebase.messaging.r_2): the requests in flight, by key, so one request per key runs at a time.
package com.google.firebase.messaging;

import java.util.HashMap;
import java.util.Map;

public class r_2 {

    /** Pending request tasks by key; callers lock this object while they change it. */
    public final Map b = new HashMap();
}
