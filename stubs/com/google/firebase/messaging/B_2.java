// Stand-in for a Firebase Cloud Messaging internal (renamed as com.google.firebase.messaging.B_2): starting and finishing wakeful service intents, without wake locks.
package com.google.firebase.messaging;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

public final class B_2 {

    private B_2() {
    }

    /** Finishes a wakeful intent: the stand-in takes no wake lock, so there is none to release. */
    public static void b(Intent intent) {
    }

    /** Starts the service for the intent; null when no such service exists. */
    public static ComponentName d(Context context, Intent intent) {
        return context.startService(intent);
    }
}
