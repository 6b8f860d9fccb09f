/*
 * Lets page JavaScript request JSON by posting a JsonRequest to AnalyticsTracker.INSTANCE with the
 * constructor's fixed section group index.
 */
package de.minetor.hd.webview.interfaces;

import app.tracking.AnalyticsTracker;
import I6.JsonRequest;

import N9.Logger;
import N9.LoggerFactory;

import android.webkit.JavascriptInterface;

public class NetworkManager {

    public static final String NAME = "androidNetworkManager";
    private static final Logger LOG = LoggerFactory.getLogger(NetworkManager.class);

    private int sectionGroupIndex;

    public NetworkManager(final int sectionGroupIndex) {
        this.sectionGroupIndex = sectionGroupIndex;
    }

    @JavascriptInterface
    public void requestJson(String endpoint, String method, String requestBody, String requestId) {
        LOG.verbose("requestJson data called '{}', '{}', '{}', '{}'", endpoint, method, requestBody, requestId);
        // Nothing is returned to the page; endpoint, method, body and requestId are passed on
        // unchanged.
        AnalyticsTracker.INSTANCE.post(new JsonRequest(sectionGroupIndex, endpoint, method, requestBody, requestId));
    }
}
