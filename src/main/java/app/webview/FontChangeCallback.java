/*
 * Runs as a ValueCallback and ignores the value it receives. It saves the chosen font, as its enum
 * ordinal, under the font-size key in both the settings cache and the shared preferences. It then
 * posts a UiRunnable for the article view to the main thread 500 ms later.
 */
package app.webview;

import com.raltalor.axelspringer.tablet.welt.R;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.webkit.ValueCallback;

import de.minetor.hd.SettingsStore;
import de.minetor.hd.CachedSettings;
import de.minetor.hd.webview.ArticleWebView;
import de.minetor.hd.webview.interfaces.ArticlePageManager;

import app.ui.UiRunnable;

public final class FontChangeCallback implements ValueCallback {
    public final ArticleWebView webView;
    public final ArticlePageManager.Font font;

    public FontChangeCallback(final ArticleWebView articleWebView,
                              final ArticlePageManager.Font font) {
        webView = articleWebView;
        this.font = font;
    }

    @Override
    public final void onReceiveValue(Object it) {
        ArticleWebView webView = this.webView;
        // Storing the ordinal ties saved settings to the Font declaration order, so reordering the
        // constants changes what earlier saved values mean.
        int ordinal = this.font.ordinal();

        // Store the chosen font in the settings cache and in the shared preferences.
        SettingsStore settingsStore = webView.userSession;
        // The cast assumes userSession is a CachedSettings; any other SettingsStore throws
        // ClassCastException here.
        CachedSettings cachedSettings = (CachedSettings) settingsStore;
        cachedSettings.cacheIntSetting(R.string.key_user_device_settings_fontsize, ordinal);

        SharedPreferences prefs = cachedSettings.store.preferences;
        String fontKey =
                cachedSettings.store.resources.getString(R.string.key_user_device_settings_fontsize);

        SharedPreferences.Editor editor = prefs.edit();
        // apply writes the preferences asynchronously, so this call returns before the value
        // reaches disk.
        editor.putInt(fontKey, ordinal).apply();


        (new Handler(Looper.getMainLooper())).postDelayed(
                new UiRunnable(2, this.webView),
                500L
        );
    }
}
