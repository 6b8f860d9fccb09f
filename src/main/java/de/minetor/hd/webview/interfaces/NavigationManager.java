/*
 * Receives navigation callbacks from page JavaScript and posts each one as an event object to
 * AnalyticsTracker.INSTANCE, tagged with the section group index. update() changes that index for
 * all later posts. openMedia first parses its JSON argument and posts only the media id;
 * updateMediaBounds only logs.
 */
package de.minetor.hd.webview.interfaces;

import app.tracking.AnalyticsTracker;
import app.tracking.SectionIndex;
import app.tracking.SectionRef;
import app.tracking.PageRef;
import app.tracking.ColumnIndex;

import N9.Logger;
import N9.LoggerFactory;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import de.minetor.hd.webview.model.WebViewCallbackMediaObject;

public final class NavigationManager {

    public static final String NAME = "androidNavigationManager";
    public static final String TAG = "NavigationManager";

    private static final Logger LOG = LoggerFactory.getLogger(NavigationManager.class);

    private final Gson gson;
    private int sectionGroupIndex;

    public NavigationManager(final Gson gson, int sectionGroupIndex) {
        this.gson = gson;
        this.sectionGroupIndex = sectionGroupIndex;
    }

    @JavascriptInterface
    public void openArticle(final String articleId) {
        LOG.debug(articleId, sectionGroupIndex, "Open article with id '{}' on section group with index {}");

        AnalyticsTracker.INSTANCE.post(new SectionRef(sectionGroupIndex, articleId));
    }

    @JavascriptInterface
    public void openMedia(final String json) {
        // Null or empty input is dropped silently, before Gson is called.
        if (TextUtils.isEmpty(json)) {
            return;
        }

        WebViewCallbackMediaObject callbackObject = gson.fromJson(json, WebViewCallbackMediaObject.class);

        // Gson yields null for input such as the literal JSON null; that case is logged and
        // dropped without posting.
        if (callbackObject == null) {
            LOG.warn(json, "Open media '{}' could not parse object");
            return;
        }

        LOG.verbose("Open media '{}' parsed object '{}' on section group with index {}", json, callbackObject, sectionGroupIndex);

        AnalyticsTracker.INSTANCE.post(new PageRef(sectionGroupIndex, callbackObject.getMediaId()));
    }

    @JavascriptInterface
    public void reloadSections() {
        // Posts a SectionIndex holding only the section group index, since the page passes no
        // argument.
        AnalyticsTracker.INSTANCE.post(new SectionIndex(sectionGroupIndex));
    }

    @JavascriptInterface
    public void showTemplate(final int column) {
        LOG.debug(sectionGroupIndex, column, "Template is ready for display '{},{}'");

        // Pairs the section group index with the column the page reports as ready.
        AnalyticsTracker.INSTANCE.post(new ColumnIndex(sectionGroupIndex, column));
    }

    @JavascriptInterface
    public void updateMediaBounds(final String jsonData) {
        // Only traced; the bounds JSON is neither parsed nor posted.
        LOG.trace(jsonData, "Update media bounds '{}'");
    }

    public void update(final int sectionGroupIndex) {
        this.sectionGroupIndex = sectionGroupIndex;
    }

}
