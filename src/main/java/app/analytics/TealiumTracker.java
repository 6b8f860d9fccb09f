/*
 * Creates its own named Tealium instance when built, and keeps the campaign that AppsFlyerTracker
 * passes in twice over: as a read-only map and as the joined parameter string. userAttributes is
 * rebuilt on every call from the session manager's cached user data, so login changes show up in
 * the next event.
 */
package app.analytics;

import android.app.Application;

import app.auth.EpaperSessionManager;
import app.auth.UserData;
import app.consent.SourcepointConsentManager;

import com.tealium.library.Tealium;

import mu.KLogging;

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
    /**
     * Starts as an empty read-only map, so readers never see null before a campaign arrives; it is
     * replaced as a whole, never changed in place.
     */
    public Map<String, String> installationCampaign = Collections.emptyMap();
    /**
     * Null until trackInstallationCampaign runs.
     */
    public String campaignParams;
    public static final KLogging logger = new KLogging();
    public static final String INSTANCE_KEY = "welt-edition";
    public final Tealium tealium;

    public TealiumTracker(Application application, EpaperSessionManager sessionManager, SourcepointConsentManager consentManager) {
        this.application = application;
        this.sessionManager = sessionManager;
        this.consentManager = consentManager;
        this.tealium = Tealium.createInstance(INSTANCE_KEY, Tealium.Config.create(application,
                "tealium-account-placeholder", "tealium-profile-placeholder", "prod"));
    }

    /**
     * Built fresh for each event from the current login state; without user data both flags are
     * false and no id is set.
     */
    public final LinkedHashMap userAttributes() {
        LinkedHashMap<String, Object> attributes = new LinkedHashMap<>();
        UserData userData = sessionManager.getCachedUserData();
        // The id is added only when present, so the map holds two or three entries.
        if (userData != null && userData.ssoId != null) {
            attributes.put("customer_sso_id", userData.ssoId);
        }
        // With no user data, e.g. when logged out, this and the next flag are false.
        attributes.put("customer_is_subscriber", userData != null && userData.hasValidSubscription);
        attributes.put("user_is_logged_in", userData != null && userData.isLoggedIn);
        return attributes;
    }

    public final void trackInstallationCampaign(Map<String, String> data, String campaignParams) {
        // The map is copied before it is wrapped, so later changes to the caller's map do not show
        // here; the copy keeps the caller's order.
        this.installationCampaign = Collections.unmodifiableMap(new LinkedHashMap<>(data));
        this.campaignParams = campaignParams;
    }
}
