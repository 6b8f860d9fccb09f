package app.analytics;

import android.app.Application;

import com.appsflyer.AFInAppEventType;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;

import app.cleanup.PrefsChangeObserver;
import app.consent.SourcepointConsentManager;

import java.util.LinkedHashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * AppsFlyer install attribution: set up when built, started or stopped by the AppsFlyer vendor
 * consent; the campaign of an install is kept in the preferences and handed to Tealium.
 */
public final class AppsFlyerTracker implements AppsFlyerConversionListener {
    public static final Logger LOG = LoggerFactory.getLogger(AppsFlyerTracker.class);
    public static final String DEV_KEY = "YOUR_APPSFLYER_DEV_KEY";
    /** The consent vendor id of AppsFlyer. */
    public static final String VENDOR_ID = "5e716f1d9a0b5040d575080e";
    public static final String CAMPAIGN_KEY = "appsflyer_campaign";

    public final Application application;
    public final PrefsChangeObserver settings;
    public final TealiumTracker tealiumTracker;
    public final SourcepointConsentManager consentManager;
    public boolean started;

    public AppsFlyerTracker(Application application, PrefsChangeObserver settings, TealiumTracker tealiumTracker,
            SourcepointConsentManager consentManager) {
        this.application = application;
        this.settings = settings;
        this.tealiumTracker = tealiumTracker;
        this.consentManager = consentManager;
        AppsFlyerLib appsFlyerLib = AppsFlyerLib.getInstance();
        appsFlyerLib.setDebugLog(false);
        appsFlyerLib.init(DEV_KEY, this, application);
        // The consent known now applies at once; each later change of the kept consents comes through applyConsent.
        applyConsent();
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(consentManager.getConsentsFlow(),
                (consents, continuation) -> { applyConsent(); return kotlin.Unit.INSTANCE; }), kotlinx.coroutines.GlobalScope.INSTANCE);
    }

    /**
     * 1 (granted) starts the SDK, 2 (refused) stops it, an unknown state leaves it as it is.
     */
    public final void applyConsent() {
        switch (consentManager.vendorGrantState(VENDOR_ID)) {
            case 1:
                start();
                break;
            case 2:
                stop();
                break;
            default:
                break;
        }
    }

    public final void start() {
        if (started) {
            return;
        }
        AppsFlyerLib.getInstance().start(application);
        started = true;
    }

    public final void stop() {
        if (!started) {
            return;
        }
        AppsFlyerLib.getInstance().stop(true, application);
        started = false;
    }

    /**
     * Only subscription purchases reach AppsFlyer.
     */
    public final void trackSubscriptionPurchase() {
        AppsFlyerLib.getInstance().logEvent(application, AFInAppEventType.SUBSCRIBE, null);
    }

    /**
     * Stores and forwards the campaign as "key=value" pairs joined by '&', for example
     * "media_source=x&campaign=y"; keys and values are not URL-encoded.
     */
    public final void handleCampaign(Map<String, String> data) {
        StringBuilder campaign = new StringBuilder();
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (campaign.length() > 0) {
                campaign.append('&');
            }
            campaign.append(entry.getKey()).append('=').append(entry.getValue());
        }
        String campaignParams = campaign.toString();
        settings.preferences.edit().putString(CAMPAIGN_KEY, campaignParams).apply();
        tealiumTracker.trackInstallationCampaign(data, campaignParams);
    }

    @Override
    public void onConversionDataSuccess(Map<String, Object> data) {
        LOG.trace("onConversionDataSuccess: {}", data);
        Map<String, String> values = new LinkedHashMap<>();
        if (data != null) {
            for (Map.Entry<String, Object> entry : data.entrySet()) {
                values.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        handleCampaign(values);
    }

    @Override
    public void onConversionDataFail(String error) {
        LOG.warn("onConversionDataFail: {}", error);
    }

    @Override
    public void onAppOpenAttribution(Map<String, String> data) {
        LOG.trace("onAppOpenAttribution: {}", data);
        handleCampaign(data != null ? data : new LinkedHashMap<>());
    }

    @Override
    public void onAttributionFailure(String error) {
        LOG.warn("onAttributionFailure: {}", error);
    }
}
