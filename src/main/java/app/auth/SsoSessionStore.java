/*
 * Holds the CookieManager and a private SharedPreferences file, plus one logger shared by the
 * class; CookieClearCallback logs through that logger and clears these preferences.
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.CookieManager;
import mu.KLogging;

public final class SsoSessionStore {
    public static final KLogging logger = new KLogging();
    public final CookieManager cookieManager;
    public final SharedPreferences prefs;

    public SsoSessionStore(Context context, CookieManager cookieManager) {
        this.cookieManager = cookieManager;
        // Mode 0 is Context.MODE_PRIVATE, so the file is private to this app.
        SharedPreferences sharedPreferences = context.getSharedPreferences("WeltSSO", 0);
        this.prefs = sharedPreferences;
    }
}
