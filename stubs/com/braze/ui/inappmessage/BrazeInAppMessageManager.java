// Stand-in for the Braze SDK's in-app message manager (com.braze.ui.inappmessage.BrazeInAppMessageManager): remembers the registered activity; the stand-in receives no messages to show.
package com.braze.ui.inappmessage;

import android.app.Activity;
import android.content.Context;

public class BrazeInAppMessageManager {
    private static BrazeInAppMessageManager instance;

    private boolean subscribed;
    private Activity activity;

    public static synchronized BrazeInAppMessageManager getInstance() {
        if (instance == null) {
            instance = new BrazeInAppMessageManager();
        }
        return instance;
    }

    public synchronized void ensureSubscribedToInAppMessageEvents(Context context) {
        // Only sets a flag, ignoring the context; Braze's manager subscribes to the SDK's in-app
        // message events here.
        subscribed = true;
    }

    public synchronized void registerInAppMessageManager(Activity activity) {
        this.activity = activity;
    }

    public synchronized void unregisterInAppMessageManager(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
        }
    }

    public synchronized boolean isSubscribed() {
        return subscribed;
    }

    public synchronized Activity getActivity() {
        return activity;
    }
}
