/*
 * Tells page JavaScript, as JSON built from SubscriptionData, whether the current user state from
 * EpaperSessionManager has a valid subscription and a valid e-paper subscription.
 */
package de.minetor.hd.webview.interfaces;

import N9.Logger;
import N9.LoggerFactory;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import de.minetor.hd.webview.model.SubscriptionData;

import app.auth.UserData;
import app.auth.EpaperSessionManager;

public class SubscriptionDataManager {

    public static final String NAME = "androidSubscriptionDataManager";
    private static final Logger LOG = LoggerFactory.getLogger(SubscriptionDataManager.class);

    private final Gson gson;
    private final EpaperSessionManager weltSubscriptionService;

    public SubscriptionDataManager(final Gson gson, EpaperSessionManager weltSubscriptionService) {
        this.gson = gson;
        this.weltSubscriptionService = weltSubscriptionService;
    }

    @JavascriptInterface
    public String getSubscriptionData() {
        UserData userData = weltSubscriptionService.getState();
        // A null state from getState() makes both flags false, so the page still receives both
        // fields instead of an error.
        boolean hasValidSubscription = userData != null && userData.hasValidSubscription;
        boolean hasValidEPaperSubscription = userData != null && userData.hasValidEPaperSubscription;
        return gson.toJson(new SubscriptionData(hasValidSubscription, hasValidEPaperSubscription));
    }
}
