/*
 * Holds the connector's configuration: API and CIP base URLs, app credentials, store id, tracking
 * and feature flags, the in-app offer sync trigger, the outgoing HTTP header model and the logging
 * settings. Values come either from direct setter calls or from a JSON asset read by
 * initFromJsonAsset, which only overwrites the keys the JSON contains. The session mode is the one
 * persisted value: setContext loads it from the app's private shared preferences and
 * setSessionMode writes it back, so a context must be set before a session mode change outlives
 * this object. Logging defaults are built in the constructor and are replaced as a whole when the
 * JSON has a logSettings object.
 */
package com.prirovan.connector.sdk.model;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirovan.connector.sdk.logging.C1Logger;
import com.prirovan.connector.sdk.model.product.C1ConnectorProductSyncTrigger;
import com.prirovan.connector.sdk.remoting.C1ConnectorSessionMode;
import com.prirovan.connector.sdk.util.ModelPrinter;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import timber.log.Timber;

public class C1ConnectorSettings {

    /**
     * Name of the private shared preferences file read by setContext and written by
     * setSessionMode; changing it means a previously stored session mode is no longer found.
     */
    public static final String C1_CONNECTOR_SETTINGS = "C1ConnectorSettings";
    /**
     * Key under which the session mode's getValue string is stored in that preferences file.
     */
    public static final String SETTING_SESSION_MODE = "sessionMode";

    /**
     * Needed for shared preferences access; while it is null, setSessionMode changes only the
     * in-memory value.
     */
    public Context context;

    /**
     * Base URL to the C1 API.
     */
    public String apiBaseUrl;

    /**
     * Base URL to the C1 CIP.
     */
    public String cipBaseUrl;

    /**
     * App Id.
     */
    public String appId;

    /**
     * Client Key associated with App Id.
     */
    public String clientKey;

    /**
     * Client Secret associated with App Id.
     */
    public String clientSecret;

    /**
     * StoreId
     */
    public String storeId;

    /**
     * Session mode for the app, persisted in the shared preferences
     */
    public C1ConnectorSessionMode sessionMode;

    /**
     * The flush limit for tracking.
     */
    public int trackingFlushLimit = 0;

    /**
     * Whether or not the network security header is enabled.
     */
    public boolean networkSecurityHeaderEnabled = false;

    /**
     * Whether or not API output is enabled.
     */
    public boolean apiOutputEnabled = false;

    /**
     * Whether or not to create a new randomized device ID on first app launch.
     */
    public boolean randomizeDeviceIdOnFirstLaunch = false;

    /**
     * Whether billing client features are disabled
     */
    public boolean disableBillingClientFeatures = false;

    /**
     * Whether NTP time sync is enabled
     */
    public boolean ntpTimeSyncEnabled = true;

    /**
     * Filled only from the JSON key origin in initFromJsonAsset or through setOrigin.
     */
    public String origin;

    /**
     * Filled only from the JSON key ip in initFromJsonAsset or through setIp.
     */
    public String ip;

    /** The configured sync trigger for in-app offers */
    public C1ConnectorProductSyncTrigger inAppOfferSyncTrigger;

    /** HTTP headers that can be controlled by the client */
    public C1ConnectorHttpHeader httpHeader = new C1ConnectorHttpHeader();

    /** Settings for logging */
    public C1LogSettings c1LogSettings;

    /**
     * Defaults give logging enabled, at most 10 files kept per level group at session start, and
     * two enabled VERBOSE targets, one console and one file; the 30-day age limit comes from
     * C1LogSettings' own constructor.
     */
    public C1ConnectorSettings() {
        this.c1LogSettings = new C1LogSettings();
        c1LogSettings.setEnabled(true);
        c1LogSettings.setMaximumLogFileCount(10);
        c1LogSettings.addTarget(new C1LogTarget(C1LogTarget.C1LogLevel.VERBOSE, C1LogTarget.C1LogType.CONSOLE, true));
        // Not treated as a duplicate of the console target, because C1LogTarget.equals always
        // requires the types to match, so both targets are kept.
        c1LogSettings.addTarget(new C1LogTarget(C1LogTarget.C1LogLevel.VERBOSE, C1LogTarget.C1LogType.FILE, true));
    }

    /**
     * Appends a trailing slash when it is missing so relative paths can be concatenated: "base"
     * becomes "base/", while "base/" is returned unchanged. apiBaseUrl must have been set first,
     * since its value is dereferenced.
     */
    public String getApiBaseUrl() {
        return this.apiBaseUrl.endsWith("/") ? apiBaseUrl : apiBaseUrl + "/";
    }

    /**
     * Same trailing-slash rule as getApiBaseUrl, applied to cipBaseUrl, which likewise must be set
     * before this is called.
     */
    public String getCipBaseUrl() {
        return this.cipBaseUrl.endsWith("/") ? cipBaseUrl : cipBaseUrl + "/";
    }

    /**
     * Reads the named asset as UTF-8 text, parses it as one JSON object and applies each
     * recognized key through its setter; absent keys leave current values and constructor defaults
     * untouched, and unknown keys are ignored. A key whose value has the wrong type makes its
     * getter throw JSONException, which propagates, and keys applied before it stay applied.
     */
    public void initFromJsonAsset(Context context, String jsonAsset) throws JSONException {

        String json = null;
        try {

            InputStream is = context.getAssets().open(jsonAsset);

            int size = is.available();

            byte[] buffer = new byte[size];

            is.read(buffer);

            is.close();

            json = new String(buffer, "UTF-8");


        } catch (IOException ex) {
            ex.printStackTrace();
        }

        // The top level of the asset must be a JSON object; an array or malformed text throws
        // JSONException to the caller.
        JSONObject jsonObject = new JSONObject(json);

        if(jsonObject.has("appId")) setAppId(jsonObject.getString("appId"));
        if(jsonObject.has("apiBaseUrl")) setApiBaseUrl(jsonObject.getString("apiBaseUrl"));
        if(jsonObject.has("cipBaseUrl")) setCipBaseUrl(jsonObject.getString("cipBaseUrl"));
        if(jsonObject.has("clientKey")) setClientKey(jsonObject.getString("clientKey"));
        if(jsonObject.has("clientSecret")) setClientSecret(jsonObject.getString("clientSecret"));
        if(jsonObject.has("storeId")) setStoreId(jsonObject.getString("storeId"));
        // org.json coerces numeric strings and decimals here, so a value of 5.9 is stored as 5.
        if(jsonObject.has("trackingFlushLimit")) setTrackingFlushLimit(jsonObject.getInt("trackingFlushLimit"));
        // JSON key names differ from the field names: enableNetworkSecurityHeader sets
        // networkSecurityHeaderEnabled and enableApiOutput sets apiOutputEnabled.
        if(jsonObject.has("enableNetworkSecurityHeader")) setEnableNetworkSecurityHeader(jsonObject.getBoolean("enableNetworkSecurityHeader"));
        if(jsonObject.has("enableApiOutput")) setEnableApiOutput(jsonObject.getBoolean("enableApiOutput"));
        if(jsonObject.has("randomizeDeviceIdOnFirstLaunch")) setRandomizeDeviceIdOnFirstLaunch(jsonObject.getBoolean("randomizeDeviceIdOnFirstLaunch"));
        if(jsonObject.has("origin")) setOrigin(jsonObject.getString("origin"));
        if(jsonObject.has("ip")) setIp(jsonObject.getString("ip"));
        if(jsonObject.has("inAppOfferSyncTrigger")) setInAppOfferSyncTrigger(C1ConnectorProductSyncTrigger.fromString(jsonObject.getString("inAppOfferSyncTrigger")));
        // A logSettings object replaces the constructor's log settings entirely: a fresh
        // C1LogSettings starts disabled, with limits of 20 files and 30 days and no targets, so
        // the default console and file targets are dropped unless the JSON lists them again.
        if(jsonObject.has("logSettings")) {

            // The cast throws ClassCastException when logSettings is not a JSON object.
            JSONObject logSettingsJSON = (JSONObject) jsonObject.get("logSettings");
            C1LogSettings logSettings = new C1LogSettings();

            if(logSettingsJSON.has("enabled")) logSettings.setEnabled(logSettingsJSON.getBoolean("enabled"));
            if(logSettingsJSON.has("maximumLogFileCount")) logSettings.setMaximumLogFileCount(logSettingsJSON.getInt("maximumLogFileCount"));
            if(logSettingsJSON.has("maximumLogFileAgeDays")) logSettings.setMaximumLogFileAgeDays(logSettingsJSON.getInt("maximumLogFileAgeDays"));
            // Each target entry must carry level, type and enabled; a missing key throws
            // JSONException and aborts the whole method.
            if(logSettingsJSON.has("targets")) {

                JSONArray targetsJSON = logSettingsJSON.getJSONArray("targets");
                for(int i = 0; i < targetsJSON.length(); i++) {

                    JSONObject targetJSON = (JSONObject) targetsJSON.get(i);

                    // Level and type strings must be exact lower-case names such as "verbose" or
                    // "file"; any other spelling yields null, and that null is passed on into the
                    // target.
                    C1LogTarget.C1LogLevel level = C1LogTarget.C1LogLevel.fromString(targetJSON.getString("level"));
                    C1LogTarget.C1LogType type = C1LogTarget.C1LogType.fromString(targetJSON.getString("type"));
                    boolean enabled = targetJSON.getBoolean("enabled");

                    // addTarget drops an earlier equal target, so a repeated console entry, or a
                    // repeated file entry at the same level, keeps only the last one in the array.
                    logSettings.addTarget(new C1LogTarget(level, type, enabled));

                }
            }

            setC1LogSettings(logSettings);
        }

        if(jsonObject.has("disableBillingClientFeatures")) {
            setDisableBillingClientFeatures(jsonObject.getBoolean("disableBillingClientFeatures"));
        }
    }

    /**
     * Stores the context and, when it is non-null, loads the persisted session mode, replacing any
     * mode set in memory before; with no stored entry the default "undefined" is what gets
     * compared.
     */
    public void setContext(Context context) {
        this.context = context;

        if(context != null){
            SharedPreferences sharedPreferences =
                    context.getSharedPreferences(C1_CONNECTOR_SETTINGS, Context.MODE_PRIVATE);
            // The persisted value is matched against the session mode constants; an unknown
            // value gives UNDEFINED.
            String storedMode = sharedPreferences.getString(SETTING_SESSION_MODE, "undefined");
            // Reset before matching so an earlier in-memory mode cannot survive a stored value
            // that matches no constant.
            sessionMode = C1ConnectorSessionMode.UNDEFINED;
            for (C1ConnectorSessionMode mode : C1ConnectorSessionMode.values()) {
                if (storedMode.equals(mode.getValue())) {
                    sessionMode = mode;
                }
            }
        }
        // Logged through Timber at error priority on every call, including calls with a null
        // context.
        Timber.e("session: %s", sessionMode.getValue());
    }

    /**
     * Updates the in-memory mode first, then persists its getValue string with apply(), which
     * writes to disk asynchronously; without a context the change lasts only for this object and a
     * later setContext replaces it with the stored value.
     */
    public void setSessionMode(C1ConnectorSessionMode sessionMode) {
        C1Logger.verbose("Session mode changes from " + this.sessionMode + " to " + sessionMode);
        this.sessionMode = sessionMode;
        if (context != null) {
            SharedPreferences.Editor sharedPreferences =
                    context.getSharedPreferences(C1_CONNECTOR_SETTINGS, Context.MODE_PRIVATE).edit();
            sharedPreferences.putString(SETTING_SESSION_MODE, this.sessionMode.getValue()).apply();
        }
    }

    public String getAppId() {
        return appId;
    }

    public C1LogSettings getC1LogSettings() {
        return c1LogSettings;
    }

    public String getClientKey() {
        return clientKey;
    }

    public String getClientSecret() {
        return clientSecret;
    }

    public C1ConnectorHttpHeader getHttpHeader() {
        return httpHeader;
    }

    public C1ConnectorProductSyncTrigger getInAppOfferSyncTrigger() {
        return inAppOfferSyncTrigger;
    }

    public String getIp() {
        return ip;
    }

    public String getOrigin() {
        return origin;
    }

    /**
     * Never returns null: a mode that was never set, as before setContext receives a context,
     * reads as UNDEFINED.
     */
    public C1ConnectorSessionMode getSessionMode() {
        return sessionMode == null ? C1ConnectorSessionMode.UNDEFINED : sessionMode;
    }

    public String getStoreId() {
        return storeId;
    }

    public int getTrackingFlushLimit() {
        return trackingFlushLimit;
    }

    public boolean isApiOutputEnabled() {
        return apiOutputEnabled;
    }

    public boolean isDisableBillingClientFeatures() {
        return disableBillingClientFeatures;
    }

    public boolean isNetworkSecurityHeaderEnabled() {
        return networkSecurityHeaderEnabled;
    }

    public boolean isNtpTimeSyncEnabled() {
        return ntpTimeSyncEnabled;
    }

    public boolean isRandomizeDeviceIdOnFirstLaunch() {
        return randomizeDeviceIdOnFirstLaunch;
    }

    public void setApiBaseUrl(String apiBaseUrl) {
        this.apiBaseUrl = apiBaseUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }


    /**
     * Replaces the whole log settings object; the constructor's default targets are not merged
     * into the new one.
     */
    public void setC1LogSettings(C1LogSettings c1LogSettings) {
        this.c1LogSettings = c1LogSettings;
    }

    public void setCipBaseUrl(String cipBaseUrl) {
        this.cipBaseUrl = cipBaseUrl;
    }

    public void setClientKey(String clientKey) {
        this.clientKey = clientKey;
    }

    public void setClientSecret(String clientSecret) {
        this.clientSecret = clientSecret;
    }

    public void setDisableBillingClientFeatures(boolean disableBillingClientFeatures) {
        this.disableBillingClientFeatures = disableBillingClientFeatures;
    }

    public void setEnableApiOutput(boolean enableApiOutput) {
        this.apiOutputEnabled = enableApiOutput;
    }

    public void setEnableNetworkSecurityHeader(boolean enableNetworkSecurityHeader) {
        this.networkSecurityHeaderEnabled = enableNetworkSecurityHeader;
    }

    /**
     * Replacing the header object discards its flags and custom fields, and an instance obtained
     * earlier from getHttpHeader is no longer the one this settings object returns.
     */
    public void setHttpHeader(C1ConnectorHttpHeader httpHeader) {
        this.httpHeader = httpHeader;
    }

    public void setInAppOfferSyncTrigger(C1ConnectorProductSyncTrigger inAppOfferSyncTrigger) {
        this.inAppOfferSyncTrigger = inAppOfferSyncTrigger;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    /**
     * The setter name differs from the field it sets, ntpTimeSyncEnabled, which defaults to true
     * and has no key in initFromJsonAsset.
     */
    public void setNtpTimeSync(boolean ntpTimeSync) {
        this.ntpTimeSyncEnabled = ntpTimeSync;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }

    public void setRandomizeDeviceIdOnFirstLaunch(boolean randomizeDeviceIdOnFirstLaunch) {
        this.randomizeDeviceIdOnFirstLaunch = randomizeDeviceIdOnFirstLaunch;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    /**
     * Stored without any range check; the field default is 0.
     */
    public void setTrackingFlushLimit(int trackingFlushLimit) {
        this.trackingFlushLimit = trackingFlushLimit;
    }

    @Override
    public String toString() {
        return ModelPrinter.printCompleteObject(this);
    }

}
