package app.analytics;

import android.app.Application;

import app.auth.EpaperSessionManager;
import app.consent.SourcepointConsentManager;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Tealium tracking of the app; keeps the install campaign that AppsFlyer reports, to send with the
 * tracking data.
 */
public final class TealiumTracker {
    public final Application application;
    public final EpaperSessionManager sessionManager;
    public final SourcepointConsentManager consentManager;
    public Map<String, String> installationCampaign = Collections.emptyMap();
    public String campaignParams;

    public TealiumTracker(Application application, EpaperSessionManager sessionManager, SourcepointConsentManager consentManager) {
        this.application = application;
        this.sessionManager = sessionManager;
        this.consentManager = consentManager;
    }

    public final void trackInstallationCampaign(Map<String, String> data, String campaignParams) {
        this.installationCampaign = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.campaignParams = campaignParams;
    }
}
