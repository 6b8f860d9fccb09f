package de.minetor.hd.webview.interfaces;

import N9.Logger;
import N9.LoggerFactory;

import android.webkit.JavascriptInterface;

public class AppMetaDataManager {

    public static final String NAME = "androidAppMetaDataManager";
    private static final Logger LOG = LoggerFactory.getLogger(AppMetaDataManager.class);

    /**
     * @return the displayed version name of the application.
     */
    @JavascriptInterface
    public String getAppVersionName() {
        // The version values are fixed strings and never read from the package at runtime.
        return "6.6.2302";
    }

    /**
     * @return the internal version code of the application.
     */
    @JavascriptInterface
    public String getAppVersionCode() {
        // Returned as a string because page scripts receive it as text.
        return String.valueOf(60623020);
    }
}
