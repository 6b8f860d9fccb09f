package app.net;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.webkit.WebSettings;

/**
 * The user agent that the app's web views send: the system web view's own, followed by the app's
 * package and version.
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    public static String userAgent(final Context context) {
        String versionName;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // With no package info the version prints as "null", giving for example "<web view
            // agent> pkg/null".
            versionName = null;
        }
        return WebSettings.getDefaultUserAgent(context) + " " + context.getPackageName() + "/" + versionName;
    }

    /**
     * Same result as userAgent.
     */
    public static String getUserAgent(final Context context) {
        return userAgent(context);
    }
}
