package com.prirovan.connector.sdk.model;

import com.prirovan.connector.sdk.logging.C1Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * Every field starts as the USE_SDK_PROVIDED_VALUE marker string. A null field is left out of the
 * User-Agent entirely.
 */
public class C1ConnectorUserAgent {

    /**
     * This field is not final, so any reassignment changes the marker for objects created
     * afterwards but not for existing ones.
     */
    public static String USE_SDK_PROVIDED_VALUE = "useSdkProvidedValue";

    public String appName = USE_SDK_PROVIDED_VALUE;

    public String appVersion = USE_SDK_PROVIDED_VALUE;

    public String appBuild = USE_SDK_PROVIDED_VALUE;

    public String platform = USE_SDK_PROVIDED_VALUE;

    public String sdkVersion = USE_SDK_PROVIDED_VALUE;

    public String locale = USE_SDK_PROVIDED_VALUE;

    public Map<String, String> customFields;

    /**
     * Used by {@link C1ConnectorHttpHeader} to construct the header that will go in the outgoing
     * request.
     *
     * @return a map filled with the user agent fiels
     */
    public Map<String, String> getAllActiveFields() {
        // Built fresh on each call. The fixed keys are app, version, build, platform, sdk and
        // locale.
        HashMap<String, String> fields = new HashMap<>();

        if (appName != null) {
            fields.put("app", appName);
        }

        if (appVersion != null) {
            fields.put("version", appVersion);
        }

        if (appBuild != null) {
            fields.put("build", appBuild);
        }

        if (platform != null) {
            fields.put("platform", platform);
        }

        if (sdkVersion != null) {
            fields.put("sdk", sdkVersion);
        }

        if (locale != null) {
            fields.put("locale", locale);
        }

        // Only keys that clash with a built-in key are dropped. Accepted custom keys get the X-C1-
        // prefix, so "Foo" appears in the header as "X-C1-Foo:value".
        if (customFields != null) {
            for (Map.Entry<String, String> customUserAgentField : this.customFields.entrySet()) {

                // Names already present in the fields are reserved and cannot be used.
                // If such a name was added to `customFields`, then we don't want the
                // SDK to fail, but we do want to not put that value in the header.
                if(fields.containsKey(customUserAgentField.getKey())) {
                    C1Logger.warn("Ignoring redundant HTTP header field '" + customUserAgentField.getKey() + "' with value '" + customUserAgentField.getValue() + "'." + " Reason: reserved header name.");
                    continue;
                }

                // Format the field names
                String correctlyFormattedKey = C1ConnectorHttpHeader.withC1Prefix(customUserAgentField.getKey());

                fields.put(correctlyFormattedKey, customUserAgentField.getValue());
            }
        }

        return fields;
    }

    public String getAppBuild() {
        return appBuild;
    }

    public String getAppName() {
        return appName;
    }

    public String getAppVersion() {
        return appVersion;
    }

    /**
     * Optional Field.
     * Returns any custom fields added via {@link #setCustomFields(Map)} }
     *
     * @return key/value pairs that will be sent in the API header.
     */
    public Map<String, String> getCustomFields() {
        return customFields;
    }

    public String getLocale() {
        return locale;
    }

    public String getPlatform() {
        return platform;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    /**
     * Set the app build to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param appBuild any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setAppBuild(String appBuild) {
        this.appBuild = appBuild;
    }

    /**
     * Set the app name to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param appName any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setAppName(String appName) {
        this.appName = appName;
    }

    /**
     * Set the app version to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param appVersion any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    /**
     * Optionally add your own key value pairs to the custom fields in the API header.
     * e.g. SampleKey:SampleValue.
     *
     * @param customFields map of key values
     */
    public void setCustomFields(Map<String, String> customFields) {
        this.customFields = customFields;
    }

    /**
     * Set the locale to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param locale any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * Set the platform to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param platform any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Set the sdk version name to fill up the correct field in the user agent header. Or use {@code null}
     * for this field to not be added to the header.
     *
     * @param sdkVersion any string value or {@link #USE_SDK_PROVIDED_VALUE magic value}
     */
    public void setSdkVersion(String sdkVersion) {
        this.sdkVersion = sdkVersion;
    }

}
