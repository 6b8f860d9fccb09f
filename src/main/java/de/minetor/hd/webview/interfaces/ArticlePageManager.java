/*
 * Gives page JavaScript the user's saved font size as the lowercase name of a Font constant.
 */
package de.minetor.hd.webview.interfaces;

import N9.Logger;
import N9.LoggerFactory;

import android.webkit.JavascriptInterface;

import de.minetor.hd.CachedSettings;
import de.minetor.hd.R;
import de.minetor.hd.SettingsStore;

import java.util.Locale;

public final class ArticlePageManager {

    public static final String NAME = "androidArticlePageManager";
    private static final Logger LOG = LoggerFactory.getLogger(ArticlePageManager.class);

    private SettingsStore userSession;

    public ArticlePageManager(final SettingsStore userSession) {
        this.userSession = userSession;
    }

    @JavascriptInterface
    public String getInitialFontSize() {
        // The setting holds a Font ordinal. With nothing stored, the fallback ordinal 1 gives
        // "default"; a stored 3 gives "xlarge".
        return Font.values()[((CachedSettings) userSession).getIntSetting(R.string.key_user_device_settings_fontsize, Font.DEFAULT.ordinal())].name().toLowerCase(Locale.getDefault());
    }

    /**
     * Sizes are stored by ordinal, so reordering these constants changes what saved settings mean.
     */
    public enum Font {
        SMALL,
        DEFAULT,
        LARGE,
        XLARGE
    }
}
