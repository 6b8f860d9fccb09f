/*
 * Answers page JavaScript with metadata for the current issue and section group, and passes
 * weather requests to AnalyticsTracker.INSTANCE tagged with the section group index. update()
 * swaps the issue and section group that later getMetaData calls serialize, but the index set in
 * the constructor never changes.
 */
package de.minetor.hd.webview.interfaces;

import app.tracking.SectionLabel;
import app.tracking.AnalyticsTracker;

import N9.Logger;
import N9.LoggerFactory;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import de.minetor.hd.backend.model.issue.SectionGroup;
import de.minetor.hd.backend.model.root.IssueInfo;
import de.minetor.hd.webview.model.TemplatePageMetaData;

public final class MetaDataManager {

    public static final String NAME = "androidMetaDataManager";
    private static final Logger LOG = LoggerFactory.getLogger(MetaDataManager.class);

    private IssueInfo issueInfo;
    private SectionGroup sectionGroup;
    private int sectionGroupIndex;

    private final Gson gson;

    public MetaDataManager(final IssueInfo issueInfo, final SectionGroup sectionGroup, final int sectionGroupIndex, final Gson gson) {
        this.issueInfo = issueInfo;
        this.sectionGroup = sectionGroup;
        this.sectionGroupIndex = sectionGroupIndex;
        this.gson = gson;
    }

    @JavascriptInterface
    public String getMetaData(int page) {
        // Each call builds a fresh TemplatePageMetaData from the current section group, issue and
        // requested page and returns it as a JSON string.
        return gson.toJson(new TemplatePageMetaData(sectionGroup, issueInfo, page));
    }

    @JavascriptInterface
    public void getWeatherData(final String location) {
        // Returns nothing to the page; it only logs the location and posts a SectionLabel carrying
        // the section group index and that location.
        LOG.info(location, "Weather data called '{}'");

        AnalyticsTracker.INSTANCE.post(new SectionLabel(sectionGroupIndex, location));
    }

    public void update(IssueInfo issueInfo, SectionGroup sectionGroup) {
        this.issueInfo = issueInfo;
        this.sectionGroup = sectionGroup;
    }
}
