// Stand-in for the Firebase Cloud Messaging broadcast processor (renamed as com.google.firebase.messaging.h): there is no messaging service to hand intents to.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.Intent;

import java.util.logging.Logger;

import tasks.PendingTask;
import tasks.Task;

public final class h {

    private static final Logger LOG = Logger.getLogger("FirebaseMessaging(stand-in)");

    private h() {
    }

    /** Hands a messaging intent over; the stand-in logs it and completes at once, with no result. */
    public static Task a(Context context, Intent intent, boolean foreground) {
        LOG.info("messaging intent not delivered (stand-in): " + intent);
        PendingTask task = new PendingTask();
        task.trySetResult(null);
        return task;
    }
}
